// Stand-in: Play services' GetServiceRequest (field names as the merged writer reads them) (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new com.altenor.GenericParcelCreator(27);
    public static final Scope[] htN = new Scope[0];
    public static final Feature[] mMs = new Feature[0];
    public int QtN;
    public int BGL;
    public int kTP;
    public String gDT;
    public IBinder QEl;
    public Scope[] h9M;
    public Bundle QiR;
    public Account nTd;
    public Feature[] Erh;
    public Feature[] ZVk;
    public boolean jIq;
    public int Afs;
    public boolean jxg;
    public String AD0;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor, Scope[] scopes,
            Bundle extraArgs, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean requestingTelemetry,
            int connectionPriority, boolean requestingConnectionInfo, String attributionTag) {
        this.QtN = version;
        this.BGL = serviceId;
        this.kTP = clientVersion;
        this.gDT = callingPackage;
        this.QEl = accountAccessor;
        this.h9M = scopes;
        this.QiR = extraArgs;
        this.nTd = account;
        this.Erh = defaultFeatures;
        this.ZVk = apiFeatures;
        this.jIq = requestingTelemetry;
        this.Afs = connectionPriority;
        this.jxg = requestingConnectionInfo;
        this.AD0 = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        com.altenor.GenericParcelCreator.writeGetServiceRequest(this, dest, flags);
    }
}

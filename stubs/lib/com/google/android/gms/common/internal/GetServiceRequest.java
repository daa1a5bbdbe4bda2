// Stand-in: Play services' GetServiceRequest (Play services are stand-ins here; no Google service is reached): a plain holder of the fields it is read with
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Carries a client's service-binding request in public mutable fields, filled positionally by the
 * constructor; both directions of parceling go to GenericParcelCreator, writing through
 * writeGetServiceRequest and reading through the creator built with key 27.
 */
public class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new com.altenor.GenericParcelCreator(27);
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public int version;
    public int serviceId;
    public int clientVersion;
    public String callingPackage;
    public IBinder accountAccessor;
    public Scope[] scopes;
    public Bundle extraArgs;
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    public boolean requestingTelemetry;
    public int connectionPriority;
    public boolean requestingConnectionInfo;
    public String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor, Scope[] scopes,
            Bundle extraArgs, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean requestingTelemetry,
            int connectionPriority, boolean requestingConnectionInfo, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.extraArgs = extraArgs;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.requestingTelemetry = requestingTelemetry;
        this.connectionPriority = connectionPriority;
        this.requestingConnectionInfo = requestingConnectionInfo;
        this.attributionTag = attributionTag;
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

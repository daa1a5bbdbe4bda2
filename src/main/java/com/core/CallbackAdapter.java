/*
 * Routes many callback interfaces to one stored target object. Each callback method casts target
 * to the one type it serves and forwards the event, so an instance only answers the callbacks that
 * match what target really is; any other call throws ClassCastException. Only onAction reads kind,
 * which picks the screen or fragment that reloads on pull-to-refresh. The other methods cover IME
 * content insertion into an edit text, cache progress, codec scoring against a format, image
 * delivery, list mapping, touch-exploration focus, exit-button binding and scan results.
 */
package com.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.media3.common.C;
import androidx.media3.common.Format;

import com.accessibility.TouchExplorationListener;
import com.b.bk.BKLinearLayout;
import com.binding.ViewBinder;
import com.caching.CacheWriterTask;
import com.velvinia.callback.VideoViewClickHandler;
import com.download.ProgressListener;
import com.features.ScanResultHost;
import com.lorrarex.detail.SubtitleDialogController;
import com.google.android.material.search.SearchBar;
import com.imaging.DrawableTarget;
import com.imaging.ImageLoadRequest;
import com.inputcontent.InputContentHandle;
import com.listpages.FeedPageFragment;
import com.listpages.GridPageFragment;
import com.listpages.ListPageFragment;
import com.listpages.TabPageFragment;
import com.mediautil.ServiceStarter;
import com.velvinia.callback2.PanelController;
import com.pipeline.ListCombiner;
import com.pipeline.ListOps;
import com.pipeline.PipelineStage;
import com.player.PlayerCommandC;
import com.player.PlayerCommandD;
import com.player.PlayerCommandE;
import com.player.PlayerCommandF;
import com.player.PlayerCommandG;
import com.player.PlayerSession;
import com.aldaro.CinemaListFragment;
import com.aldaro.TopicListFragment;
import com.refresh.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.result.ResultCallback;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PayActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.UserActivity;
import com.solrenix.film.sb.ui.WalletActivity;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.support.PlatformContentBuilder;
import com.app.bridge.VodSessionHolder;
import com.text.StringUtils;
import com.toast.ToastUtil;
import com.viewcompat.ContentInfoBuilder;
import com.viewcompat.ContentInfoHolder;
import com.viewcompat.LegacyContentInfoBuilder;
import com.syvavan.ViewCompat;

import java.util.List;

public final class CallbackAdapter implements ScoreProvider, ProgressListener, ListCombiner, RefreshListener, ResultCallback,
        ViewBinder, DrawableTarget, TouchExplorationListener {
    /**
     * Read only by onAction to choose the refresh branch; every other method ignores it.
     */
    public final int kind;
    /**
     * The object every callback forwards to; its runtime type must match the callback being
     * invoked.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Turns input content from the holder's value, which must be an InputContentHandle, into a
     * content payload for the AppCompatEditText target; flags and bundle come from the IME commit
     * call.
     */
    public boolean commitContent(VodSessionHolder contentHolder, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // When flag bit 1 is set on SDK 25 or later, read permission is requested first and the
        // unwrapped object is added to the extras; on older SDKs the bit is ignored.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentHandle) contentHolder.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request aborts with false before any payload is built.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentHandle) contentHolder.value).unwrap();
            // The caller's bundle is copied rather than modified, so the added key never appears
            // in it; a null bundle gets a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentHandle content = (InputContentHandle) contentHolder.value;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoBuilder builder;
        // SDK 31 and later use the platform builder, and older SDKs fill a legacy builder's fields
        // directly; both get the same clip and source value 2, then the same link URI and extras.
        if (sdkInt >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoHolder payload = builder.build();
        // Returns true only when performReceiveContent returns null; any non-null result gives
        // false.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, payload) == null;
    }

    /**
     * Pull-to-refresh entry point: each case casts target to the type tied to that kind and asks
     * it for a fresh load, passing true.
     */
    @Override
    public void onAction(RefreshLayout refreshSource) {
        Object target = this.target;
        switch (this.kind) {
            case 4:
                ((CinemaActivity) target).loadCinema(true);
                return;
            case 5:
                ((CinemaListFragment) target).loadData(true);
                return;
            case 6:
                ((TopicListFragment) target).loadData(true);
                return;
            // Kinds 7 to 10 check the view model's loading flag first; if a load is already
            // running, the refresh indicator is only finished, so a second load never starts on
            // top of it.
            case 7: {
                PlayerCommandC command = (PlayerCommandC) target;
                if (command.getViewModel().loading) {
                    command.getBinding().refreshLayout.finishRefresh();
                } else {
                    command.reloadContent();
                }
                return;
            }
            case 8: {
                PlayerCommandD command = (PlayerCommandD) target;
                if (command.getViewModel().loading) {
                    command.getBinding().refreshLayout.finishRefresh();
                } else {
                    command.reloadContent();
                }
                return;
            }
            case 9: {
                PlayerCommandE command = (PlayerCommandE) target;
                if (command.getViewModel().loading) {
                    command.getBinding().refreshLayout.finishRefresh();
                } else {
                    command.loadData(true);
                }
                return;
            }
            case 10: {
                HistoryActivity activity = (HistoryActivity) target;
                if (activity.getHistoryViewModel().loading) {
                    activity.getBinding().refreshLayout.finishRefresh();
                } else {
                    activity.loadPage(true);
                }
                return;
            }
            // Kinds 11 and 12 do not load directly; they emit a new object on the session's event
            // stream.
            case 11: {
                PlayerSession session = ((PlayerCommandG) target).getSession();
                session.events.emit(new Object());
                return;
            }
            case 12: {
                PlayerSession session = ((PlayerCommandF) target).getSession();
                session.events.emit(new Object());
                return;
            }
            case 13:
                ((VodChannelActivity) target).loadPage(true);
                return;
            case 15:
                ((SubtitleDialogController) target).loadData(true);
                return;
            case 17:
                ((PayActivity) target).loadPage(true);
                return;
            case 19:
                ((PanelController) target).loadData(true);
                return;
            case 20:
                ((UserActivity) target).loadPage(true);
                return;
            case 21:
                ((WalletActivity) target).loadPage(true);
                return;
            case 26:
                ((ListPageFragment) target).loadData(true);
                return;
            case 27:
                ((GridPageFragment) target).loadData(true);
                return;
            case 28:
                ((FeedPageFragment) target).loadData(true);
                return;
            // Any kind without its own case, such as 14 or 29, lands here, and its target must be
            // a TabPageFragment.
            default:
                ((TabPageFragment) target).loadData(true);
                return;
        }
    }

    /**
     * Forwards cache progress to the task's listener and does nothing when no listener is set;
     * newBytesCached is not passed on.
     */
    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        CacheWriterTask task = (CacheWriterTask) this.target;
        if (task.listener == null) {
            return;
        }
        // An unknown length (C.LENGTH_UNSET) or a zero length reports -1, so ratio is only called
        // with a known, non-zero length; e.g. 512 bytes of 1024 goes through ratio, while any
        // count against length 0 gives -1.
        float percent = requestLength != C.LENGTH_UNSET && requestLength != 0L ? ServiceStarter.ratio(bytesCached, requestLength) : -1.0F;
        task.listener.report(requestLength, bytesCached, percent);
    }

    /**
     * Scores a codec for the Format held in target: 1 when the MIME type matches and both the
     * format and its codec profile are supported, otherwise 0. For example, a codec whose MIME
     * type equals the sample MIME type but which rejects the profile still scores 0.
     */
    @Override
    public int matchScore(Object codec) {
        CodecInfo codecInfo = (CodecInfo) codec;
        Format format = (Format) this.target;
        String sampleMimeType = format.sampleMimeType;
        String codecMimeType = codecInfo.mimeType;
        boolean mimeMatches = true;
        // A match with either the sample MIME type or CodecSelector's alternative is enough; a
        // null sample MIME type just fails the first comparison.
        if (!(codecMimeType.equals(sampleMimeType) || codecMimeType.equals(CodecSelector.getAlternativeMimeType(format)))) {
            mimeMatches = false;
        }
        return (!mimeMatches || !codecInfo.isFormatSupported(format, false) || !codecInfo.isCodecProfileSupported(format)) ? 0 : 1;
    }

    /**
     * Sets the drawable only while the request is active; a drawable that arrives after that is
     * dropped.
     */
    @Override
    public void applyDrawable(Drawable drawable) {
        ImageLoadRequest request = (ImageLoadRequest) this.target;
        if (request.active) {
            request.imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Maps each element of the list passed as second through a BoundCallback built from the
     * stage's holder and first, so the same first value is bound into every element's mapping.
     */
    @Override
    public Object mapList(Object first, Object second) {
        PipelineStage stage = (PipelineStage) this.target;
        List list = (List) second;
        VodSessionHolder holder = stage.holder;
        return ListOps.mapAll(list, new BoundCallback(holder, first, 9));
    }

    /**
     * Makes the search bar focusable in touch mode only while touch exploration is enabled.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ((SearchBar) this.target).setFocusableInTouchMode(enabled);
    }

    /**
     * The view must contain fl_exit as a BKLinearLayout; its clicks go to a VideoViewClickHandler
     * of kind 24 for the PlayActivity target.
     */
    @Override
    public void bindExitButton(View view) {
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setOnClickListener(new VideoViewClickHandler((PlayActivity) this.target, 24));
    }

    /**
     * Handles the scan screen's ActivityResult; the host both receives the scanned text and serves
     * as the context for the failure toast.
     */
    @Override
    public void onScanResult(Object result) {
        String extra;
        ActivityResult activityResult = (ActivityResult) result;
        ScanResultHost host = (ScanResultHost) this.target;
        // Result codes other than RESULT_OK are ignored without a message. A missing intent or
        // extra becomes an empty string and shows the toast.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent == null || (extra = intent.getStringExtra("scanResult")) == null) {
                extra = "";
            }
            if (!StringUtils.isBlank(extra)) {
                host.handleScanResult(extra);
                return;
            }
            ToastUtil.show(host, "扫码结果异常，请重试或者联系客服");
        }
    }
}

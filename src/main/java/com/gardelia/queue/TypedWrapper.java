/*
 * Routes many unrelated callback interfaces through one object: each method casts the public
 * target to the type that method needs and forwards to it or edits its fields. The kind chosen at
 * construction picks the default target and gates the few methods that check it. Callers must pair
 * a method with a wrapper whose target has the matching type, or the cast throws
 * ClassCastException. The StreamPeriod methods (onLoadCompleted, onLoadError, setLoadError,
 * setIoError, updatePlaylist, postUpdate) share that period's error, retry and seek fields, so
 * each one's effect depends on what the others have already set.
 */
package com.gardelia.queue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.C;

import com.api.UserApi;
import com.appbar.AlertBuilder;
import com.google.zxing.BarcodeFormat;
import com.barcode.BarcodeWriter;
import com.bindings.LoginCodeBinding;
import com.castclient.RemoteClient;
import com.castprogress.ProgressWidget;
import com.castseek.CastSeekListener;
import com.castui.CastUiController;
import com.checks.NullChecks;
import com.clicks.DialogClickListener;
import com.clicks.AppSettingsClickListener;
import com.codec.CodecContext;
import com.codec.CodecFactory;
import com.codec.CodecFactoryProvider;
import com.codecimpl.DefaultCodecFactory;
import com.collections.ItemList;
import com.selbenor.DialogFactory;
import com.ean.Ean13Writer;
import com.fragments.FragmentHolder;
import com.fragments.HostedFragment;
import com.geometry.InsetValues;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.handling.ErrorHandler;
import com.api.Request;
import com.registry.ServiceRegistry;
import com.keyboard.KeyboardUtils;
import com.launch.IntentLauncher;
import com.listeners.InputListener;
import com.listeners.WindowInsetsListener;
import com.loader.LoadAction;
import com.loader.Loadable;
import com.loader.LoaderCallback;
import com.loader.RelativePadding;
import com.loader.TaskLoader;
import com.sydedor.LoginCodeCallback;
import com.google.zxing.common.BitMatrix;
import com.mediasession.BundleHelper;
import com.menus.MenuCallback;
import com.menus.MenuModel;
import com.options.CodecOptions;
import com.platform.PermissionCallback;
import com.platform.ViewUtils;
import com.errors.ErrorMessages;
import com.recycler.BoundsCallback;
import com.zalvilix.DispatcherHolder;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.seek.SeekOptions;
import com.streaming.LoadInfo;
import com.streaming.LoaderWrapper;
import com.streaming.PacketExtractor;
import com.streaming.PeriodTask;
import com.streaming.RequestOwner;
import com.streaming.StreamException;
import com.streaming.StreamLoadable;
import com.streaming.StreamPeriod;
import com.streaming.StreamSource;
import com.streaming.TrackTiming;
import com.streaming.TransportException;
import com.systembar.SystemBarController;
import com.text.StringUtils;
import com.toast.ToastUtil;
import com.toolbarmenu.ActionMenuItemClickListener;
import com.tracks.TrackChangeHandler;
import com.tracks.TrackChangeListener;
import com.tracks.TrackInfo;
import com.tracks.TrackSource;
import com.viewcompat.InsetsWrapper;
import com.windowbars.SystemBarUtils;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

public final class TypedWrapper implements BitmapCallback, LoaderCallback, CastSeekListener, CodecFactoryProvider, WindowInsetsListener, MenuCallback, ActionMenuItemClickListener, BarcodeWriter, FragmentHolder, IRenderView, SystemBarController, BoundsCallback, PermissionCallback, TrackChangeListener, IntentLauncher, InputListener {
    /** Selects which of the wrapped behaviours this instance provides. */
    public final int kind;
    /** The object the callbacks delegate to; its type depends on {@link #kind}. */
    public Object target;

    /**
     * Kind 8 gets an empty Bundle, 16 an Ean13Writer and 22 no target at all, and every other kind
     * falls back to a CodecOptions. With kind 22, any cast-and-use method throws
     * NullPointerException until target is assigned.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new Bundle();
                break;
            case 16:
                this.target = new Ean13Writer(0);
                break;
            case 22:
                break;
            default:
                this.target = new CodecOptions(19);
                break;
        }
    }

    /**
     * The new Bundle is built from the metadata's bundle, so later putStringValue calls write into
     * this wrapper's own Bundle rather than the one passed in.
     */
    public TypedWrapper(MediaMetadataCompat mediaMetadataCompat) {
        this.kind = 8;
        Bundle bundle = new Bundle(mediaMetadataCompat.getBundle());
        this.target = bundle;
        BundleHelper.ensureClassLoader(bundle);
    }

    public TypedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onChunkLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    /**
     * The obtained CollectionItemInfo becomes the target with kind 6, and all six arguments pass
     * through unchanged and in order.
     */
    public static TypedWrapper obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new TypedWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 6);
    }

    private final void onMenuStateChanged(MenuModel menu) {
    }

    private final void onLoadStartedInternal(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    /**
     * When active, each progress widget is refreshed in list order. When inactive, the only effect
     * is getClass, which throws NullPointerException if target is null.
     */
    public void setActive(boolean active) {
        CastUiController controller = (CastUiController) this.target;
        if (active) {
            Iterator it = controller.progressWidgets.iterator();
            while (it.hasNext()) {
                ProgressWidget widget = (ProgressWidget) it.next();
                controller.positionProvider.getMinPosition();
                widget.refresh();
            }
            return;
        }
        controller.getClass();
    }

    /**
     * Only the first TransportException triggers a transport retry. Any other error, or a
     * transport error after transportRetried is set, replaces playbackError.
     */
    public void setLoadError(StreamException error) {
        StreamPeriod period = (StreamPeriod) this.target;
        if (error instanceof TransportException && !period.transportRetried) {
            StreamPeriod.retryTransport(period);
        } else {
            period.playbackError = error;
        }
    }

    /**
     * Requires a Bundle target such as kind 8 gives, and an existing value under the same key is
     * overwritten.
     */
    public void putStringValue(String key, String value) {
        ((Bundle) this.target).putCharSequence(key, value);
    }

    @Override
    public View getChildView(int index) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public int getEndEdge(View view) {
        // For example, a decorated right edge of 300 with a right margin of 8 gives 308. The
        // view's layout params must be RecyclerView.LayoutParams or the cast fails.
        int decoratedRight = ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getDecoratedRight(view);
        return ((androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin + decoratedRight;
    }

    public void onSeekBarProgress(CastSeekBar castSeekBar) {
        boolean seekToLive;
        // Every widget is marked trackingFinished and refreshed before any seek, so widgets update
        // even when no remote session exists.
        int progress = castSeekBar.getProgress();
        CastUiController controller = (CastUiController) this.target;
        Iterator it = controller.progressWidgets.iterator();
        while (it.hasNext()) {
            ProgressWidget widget = (ProgressWidget) it.next();
            widget.trackingFinished = true;
            widget.refresh();
        }
        RemoteClient client = controller.getRemoteClient();
        if (client != null && client.hasMediaSession()) {
            ProviderFactory providerFactory = controller.positionProvider;
            // The bar's progress is relative to the provider's minimum position, e.g. a minimum of
            // 5000 and progress 12000 seek to 17000.
            long position = providerFactory.getMinPosition() + (long) progress;
            // A live seek is requested only for a live stream whose target position the provider
            // reports as at the live edge.
            if (client.isLiveStream() && providerFactory.isLiveEdge(position)) {
                seekToLive = true;
            } else {
                seekToLive = false;
            }
            client.seek(new SeekOptions(position, seekToLive));
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        Bitmap framed;
        // A null bitmap skips framing and null is passed straight to the target.
        if (bitmap == null) {
            framed = null;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Letterboxes the bitmap into a 16:9 frame of the same width.
            int frameHeight = (int) ((width * 9.0f) / 16.0f + 0.5f);
            // A 1920×800 source gets top = 140, leaving equal bars above and below. A 1600×1200
            // source gets frameHeight 900 and top = −150, so 150 rows are cut from each edge
            // instead.
            float top = (frameHeight - height) / 2.0f;
            RectF rectF = new RectF(0.0f, top, width, height + top);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap can report a null config, and createBitmap needs one, so ARGB_8888 is used
            // then.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            framed = Bitmap.createBitmap(width, frameHeight, config);
            Canvas canvas = new Canvas(framed);
            // The destination rect has the source's own width and height, so drawing with a null
            // source rect copies the whole image unscaled at the computed offset.
            canvas.drawBitmap(bitmap, null, rectF, null);
        }
        ((BitmapTarget) this.target).setBitmap(framed, 0);
    }

    @Override
    public int getStartEdge(View view) {
        // For example, a decorated left of 20 with a left margin of 4 gives 16.
        int decoratedLeft = ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getDecoratedLeft(view);
        return decoratedLeft - ((androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Only kind 1 wrappers react, and their target must be a StreamPeriod.
        if (this.kind == 1) {
            StreamLoadable streamLoadable = (StreamLoadable) loadable;
            StreamPeriod period = (StreamPeriod) this.target;
            // With data buffered, the first loader wrapper holding this exact loadable (an
            // identity match) is cancelled, and the search stops there.
            if (period.getBufferedPosition() != 0) {
                int index = 0;
                while (true) {
                    ArrayList wrappers = period.loaderWrappers;
                    if (index < wrappers.size()) {
                        LoaderWrapper wrapper = (LoaderWrapper) wrappers.get(index);
                        if (wrapper.loadInfo.loadable == streamLoadable) {
                            wrapper.cancelLoad();
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                period.client.state = 1;
                return;
            }
            // With nothing buffered, the transport is retried unless transportRetried is already
            // set.
            if (!period.transportRetried) {
                StreamPeriod.retryTransport(period);
            }
        }
    }

    @Override
    public void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
    }

    @Override
    public void postUpdate() {
        StreamPeriod period = (StreamPeriod) this.target;
        // The PeriodTask is posted to the period's handler, so it runs later on that handler's
        // thread instead of inside this call.
        period.handler.post(new PeriodTask(period, 1));
    }

    @Override
    public void onSendCode(CharSequence charSequence) {
        LoginCodeActivity loginCodeActivity = (LoginCodeActivity) this.target;
        // The keyboard is hidden before the request is sent, and the code is trimmed of
        // surrounding whitespace first.
        KeyboardUtils.hide(((LoginCodeBinding) loginCodeActivity.binding.getValue()).codeInput);
        String code = StringUtils.trim(String.valueOf(charSequence)).toString();
        Request task = DispatcherHolder.enqueueFor(((UserApi) ServiceRegistry.get(UserApi.class)).loginWithCode(code), loginCodeActivity, new LoginCodeCallback(loginCodeActivity, 0));
        // The error callback is attached to the request object after enqueueing, and it is a
        // separate LoginCodeCallback variant from the success one.
        task.onError = new LoginCodeCallback(loginCodeActivity, 1);
        String loading = loginCodeActivity.getString(R.string.common_loading);
        // getString's result is checked for null before being shown as the loading message while
        // the request runs.
        NullChecks.checkNotNullValue(loading, "getString(...)");
        ErrorMessages.withLoading(task, loginCodeActivity, loading);
    }

    @Override
    public void onPermissionGranted(ArrayList permissions) {
        // The granted permission list is not read; any grant shows the same success toast.
        ToastUtil.show((TgActivity) this.target, R.string.user_tg_permission_success);
    }

    public void setIoError(String message, IOException cause) {
        IOException error;
        // A null cause gives a message-only IOException; either way it replaces any earlier
        // preparationError.
        if (cause == null) {
            error = new IOException(message);
        } else {
            error = new IOException(message, cause);
        }
        ((StreamPeriod) this.target).preparationError = error;
    }

    @Override
    public void startActivityResult(Intent intent) {
        ((Activity) this.target).startActivityForResult(intent, 1025);
    }

    /**
     * Timings are matched to loaders by URI path first and then by full URI. C.TIME_UNSET marks an
     * unset position throughout.
     */
    public void updatePlaylist(long startPosition, ItemList timings) {
        StreamLoadable streamLoadable;
        // Collects each timing's URI path. getClass throws NullPointerException if a timing URI
        // has no path.
        ArrayList paths = new ArrayList(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            String path = ((TrackTiming) timings.get(i)).uri.getPath();
            path.getClass();
            paths.add(path);
        }
        // Any selected track whose path is absent from the new timings makes the source
        // non-seekable and refreshes its info. If a seek is pending, all three seek and retry
        // positions are reset to C.TIME_UNSET and a discontinuity is flagged.
        for (int i = 0; i < ((StreamPeriod) this.target).selectedLoadInfos.size(); i++) {
            if (!paths.contains(((LoadInfo) ((StreamPeriod) this.target).selectedLoadInfos.get(i)).loadable.track.uri.getPath())) {
                StreamSource source = (StreamSource) ((StreamPeriod) this.target).listener.source;
                source.seekable = false;
                source.refreshSourceInfo();
                if (((StreamPeriod) this.target).isSeekPending()) {
                    StreamPeriod period = (StreamPeriod) this.target;
                    period.notifyDiscontinuity = true;
                    period.pendingSeekPosition = C.TIME_UNSET;
                    period.requestedSeekPosition = C.TIME_UNSET;
                    period.pendingRetryPosition = C.TIME_UNSET;
                }
            }
        }
        // For each timing, the first non-cancelled loader whose track URI equals the timing's URI
        // exactly is located. Timings with no such loader are skipped.
        for (int i = 0; i < timings.size(); i++) {
            TrackTiming timing = (TrackTiming) timings.get(i);
            StreamPeriod period = (StreamPeriod) this.target;
            Uri uri = timing.uri;
            int index = 0;
            while (true) {
                ArrayList wrappers = period.loaderWrappers;
                if (index < wrappers.size()) {
                    if (!((LoaderWrapper) wrappers.get(index)).canceled && ((LoaderWrapper) wrappers.get(index)).loadInfo.loadable.track.uri.equals(uri)) {
                        streamLoadable = ((LoaderWrapper) wrappers.get(index)).loadInfo.loadable;
                        break;
                    } else {
                        index++;
                    }
                } else {
                    streamLoadable = null;
                    break;
                }
            }
            if (streamLoadable != null) {
                long timestamp = timing.timestamp;
                // The first timestamp is applied only when the timing has one and the extractor
                // hasn't read its first packet. Once reading starts, later playlists cannot move
                // it.
                if (timestamp != C.TIME_UNSET) {
                    PacketExtractor extractor = streamLoadable.extractor;
                    extractor.getClass();
                    if (!extractor.hasReadFirstPacket) {
                        streamLoadable.extractor.firstTimestamp = timestamp;
                    }
                }
                // The sequence number has no unset check; it is applied whenever the extractor
                // hasn't read its first packet.
                int sequenceNumber = timing.sequenceNumber;
                PacketExtractor extractor2 = streamLoadable.extractor;
                extractor2.getClass();
                if (!extractor2.hasReadFirstPacket) {
                    streamLoadable.extractor.firstSequenceNumber = sequenceNumber;
                }
                // When the pending seek equals the requested one, each matched loadable is told to
                // seek to startPosition from this timing's timestamp.
                if (((StreamPeriod) this.target).isSeekPending() && ((StreamPeriod) this.target).pendingSeekPosition == ((StreamPeriod) this.target).requestedSeekPosition) {
                    streamLoadable.pendingSeekPosition = startPosition;
                    streamLoadable.nextTimestamp = timing.timestamp;
                }
            }
        }
        // If the pending seek matched the request, the matched loadables already carry it, so both
        // positions are just cleared. Otherwise the newer requested position is sought after
        // clearing the pending one.
        if (((StreamPeriod) this.target).isSeekPending()) {
            StreamPeriod period = (StreamPeriod) this.target;
            if (period.pendingSeekPosition == period.requestedSeekPosition) {
                period.pendingSeekPosition = C.TIME_UNSET;
                period.requestedSeekPosition = C.TIME_UNSET;
                return;
            }
            period.pendingSeekPosition = C.TIME_UNSET;
            period.seekTo(period.requestedSeekPosition);
            return;
        }
        // With no seek pending, a stored retry position is sought and cleared only once the
        // transport has been retried. Until then it stays stored for a later call.
        StreamPeriod period = (StreamPeriod) this.target;
        long retryPosition = period.pendingRetryPosition;
        if (retryPosition != C.TIME_UNSET) {
            if (period.transportRetried) {
                period.seekTo(retryPosition);
                ((StreamPeriod) this.target).pendingRetryPosition = C.TIME_UNSET;
            }
        }
    }

    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        // Every path returns false. For kind 7 the target must still cast to NavigationBarView, or
        // the call throws.
        if (this.kind != 7) {
            return false;
        }
        NavigationBarView navigationBarView = (NavigationBarView) this.target;
        return false;
    }

    @Override
    public void setScaleType(int scaleType) {
    }

    @Override
    public int getLeftPadding() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public LoadAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // For other kinds nothing is recorded on the RequestOwner, and the result is always
        // DONT_RETRY.
        if (this.kind != 1) {
            if (!((RequestOwner) this.target).released) {
                ErrorHandler errorHandler = ((RequestOwner) this.target).errorHandler;
            }
        } else {
            StreamLoadable streamLoadable = (StreamLoadable) loadable;
            StreamPeriod period = (StreamPeriod) this.target;
            // An error before preparation is stored as preparationError and is not retried.
            if (!period.prepared) {
                period.preparationError = error;
            } else if (error.getCause() instanceof BindException) {
                // The counter is compared before it increments, so values 0, 1 and 2 retry. The
                // fourth BindException gets DONT_RETRY, and nothing here resets the count.
                if (period.bindRetryCount++ < 3) {
                    return TaskLoader.RETRY;
                }
            } else {
                // Other errors after preparation are wrapped with the track URI as the message and
                // stored as the playback error.
                period.playbackError = new StreamException(streamLoadable.track.uri.toString(), error);
            }
        }
        return TaskLoader.DONT_RETRY;
    }

    @Override
    public void onTrackChanged(TrackInfo trackInfo, TrackSource trackSource, ArrayList tracks) {
        ((TrackChangeHandler) this.target).handleTrackChange(trackInfo, trackSource, tracks);
    }

    @Override
    public void attachToPlayer(AbstractPlayer abstractPlayer) {
        ((TextureRenderView) this.target).attachToPlayer(abstractPlayer);
    }

    @Override
    public int getContentEnd() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        // Gives the x of the content's end edge, e.g. width 1080 with right padding 24 gives 1056.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    public SystemBarController setNavBarColor(int color) {
        Window window = (Window) this.target;
        window.setNavigationBarColor(color);
        // Android only has a navigation bar divider color from API 28 (P), so it is set only
        // there. The same color is used so no divider line shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(color);
        }
        // Returns this so bar settings can be chained.
        return this;
    }

    @Override
    public void dispatchMenuChange(MenuModel menu) {
        if (this.kind != 7) {
        }
    }

    @Override
    public void showPermissionDialog(ArrayList permissions, boolean showTips) {
        TgActivity tgActivity = (TgActivity) this.target;
        // With tips enabled, a confirm/cancel dialog is shown, and the confirm listener holds the
        // activity and the denied permissions. Without tips, only a failure toast appears.
        if (showTips) {
            String tips = tgActivity.getString(R.string.common_permission_tips);
            NullChecks.checkNotNullValue(tips, "getString(...)");
            String confirm = tgActivity.getString(R.string.common_btn_confirm);
            NullChecks.checkNotNullValue(confirm, "getString(...)");
            String cancel = tgActivity.getString(R.string.common_btn_cancel);
            NullChecks.checkNotNullValue(cancel, "getString(...)");
            AlertBuilder builder = DialogFactory.create(tgActivity, tips);
            builder.setPositiveButton(confirm, new AppSettingsClickListener(tgActivity, permissions, 13));
            builder.setNegativeButton(cancel, new DialogClickListener(16));
            builder.create().show();
            return;
        }
        ToastUtil.show(tgActivity, R.string.user_tg_permission_fail);
    }

    @Override
    public BitMatrix encodeEan13(String contents, BarcodeFormat format, int width, int height, EnumMap hints) {
        // Only UPC-A is accepted. For example, 036000291452 is encoded as EAN-13 0036000291452,
        // and any other format, EAN-13 included, throws.
        if (format == BarcodeFormat.UPC_A) {
            // UPC-A is EAN-13 with a leading zero.
            return ((Ean13Writer) this.target).encodeEan13("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }

    public SystemBarController setLightStatusBar(boolean light) {
        // Returns this so it can be chained with setNavBarColor.
        SystemBarUtils.setLightBars((Window) this.target, light);
        return this;
    }

    @Override
    public CodecFactory createCodecFactory(CodecContext codecContext) {
        // The codec context is not read, and each call builds a new factory around the same
        // CodecOptions target.
        return new DefaultCodecFactory((CodecOptions) this.target);
    }

    @Override
    public Bitmap doScreenShot() {
        return ((TextureRenderView) this.target).doScreenShot();
    }

    @Override
    public View getView() {
        return ((TextureRenderView) this.target).getView();
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public InsetsWrapper applyWindowInsets(View view, InsetsWrapper insetsWrapper, RelativePadding padding) {
        // The passed padding object is mutated in place and then applied to the view. The end
        // padding is never changed, and the insets are returned unconsumed.
        InsetValues insets = insetsWrapper.impl.getInsets(7);
        NavigationRailView navigationRailView = (NavigationRailView) this.target;
        // Each edge is padded only when the rail is set, or defaults, to fit system windows there.
        if (navigationRailView.getFitsSystemWindows()) {
            padding.top += insets.top;
        }
        if (navigationRailView.getFitsSystemWindows()) {
            padding.bottom += insets.bottom;
        }
        if (navigationRailView.getFitsSystemWindows()) {
            // The start edge takes the right inset in RTL layouts and the left inset otherwise,
            // e.g. LTR with a left inset of 40 adds 40.
            padding.start += ViewUtils.isLayoutRtl(view) ? insets.right : insets.left;
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insetsWrapper;
    }

    @Override
    public String toString() {
        if (this.kind != 17) {
            return super.toString();
        }
        // Only kind 17 shows the hosted fragment, and that target must cast to HostedFragment.
        return super.toString() + "{fragment=" + ((HostedFragment) this.target) + "}";
    }

    @Override
    public void release() {
        ((TextureRenderView) this.target).release();
    }

    @Override
    public void setVideoRotation(int degree) {
        ((TextureRenderView) this.target).setVideoRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored. Portrait video (height > width) is center-cropped
        // and everything else uses the default scale.
        if (videoWidth > 0 && videoHeight > 0) {
            // Sizing and scaling go to the wrapped view through IRenderView, not to this wrapper's
            // own empty setScaleType.
            IRenderView renderView = (TextureRenderView) this.target;
            renderView.setVideoSize(videoWidth, videoHeight);
            // For example, 1080×1920 is center-cropped, while 1000×1000 uses the default since
            // height is not greater than width.
            if (videoHeight > videoWidth) {
                renderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            } else {
                renderView.setScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            }
        }
    }

    @Override
    public void showKeyboard() {
        LoginCodeActivity loginCodeActivity = (LoginCodeActivity) this.target;
        View view = ((LoginCodeBinding) loginCodeActivity.binding.getValue()).codeInput;
        // The view is made focusable in both modes first, because requestFocus does nothing on a
        // view that cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
        // If the input method service is unavailable, focus is still taken but no keyboard is
        // shown.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}

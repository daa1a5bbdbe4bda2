/*
 * Adapts one object, held untyped in target, to whichever callback or helper interface a caller
 * needs. Each method casts target to the type it expects, so a method called on a holder built for
 * another role fails with ClassCastException. The constructors choose target and set kind, and
 * kind changes behaviour only in onInputStart and onInputComplete. One group of methods drives a
 * SmartRefreshLayout: moveContent turns drag offsets into states through the layout's kernel, and
 * dispatchState maps each state to notifyStateChanged or setViceState, calling animateOffset to
 * spring back to zero. requestDrawBackgroundFor stores the colours that moveContent reads before
 * it invalidates.
 */
package com.app.bridge;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.compose.ui.platform.AndroidComposeView;

import coil.memory.MemoryCache;

import com.animation.CompositionFactory;
import com.animation.ParseResult;
import com.c.download.ExDownloadService;
import com.change.ChangeListener;
import com.clock.TimerInfo;
import com.collection.LongMap;
import com.common.SplitIterator;
import com.common.SplitStrategy;
import com.common.TextJoiner;
import com.common.ValueSupplier;
import com.config.Settings;
import com.content.RefreshContent;
import com.core.ContentInfoHelper;
import com.core.ValueHolder;
import com.danmaku.PreparedListener;
import com.debug.DebugLog;
import com.descriptors.FragmentDescriptor;
import com.descriptors.PackageProvider;
import com.descriptors.ProviderUtils;
import com.deserialization.ClassDataLookup;
import com.deserialization.ClassRecord;
import com.deserialization.PackageFragment;
import com.detail.PermissionScreen;
import com.event.EventInfo;
import com.gesture.GestureListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.imagecache.CacheValue;
import com.imagecache.StrongCache;
import com.imagecache.WeakCache;
import com.input.InputListener;
import com.syvavan.ContentInfoBuilder;
import com.syvavan.ContentInfoCompat;
import com.syvavan.InsetsListener;
import com.syvavan.InsetsSet;
import com.syvavan.ViewCompat;
import com.keyboard.KeyboardUtils;
import com.lazy.ProvidedValue;
import com.lazy.ValueProvider;
import com.link.LinkParams;
import com.listener.EventListener;
import com.logging.CacheLogger;
import com.mapping.EntryTransformer;
import com.mapping.MappedEntry;
import com.obtalix.ActivityDescriptor;
import com.names.ClassId;
import com.names.FqName;
import com.notify.NotificationBuilder;
import com.notify.TextStyle;
import com.permission.PermissionCallback;
import com.pointer.PointerChange;
import com.pointer.PointerEventData;
import com.pointer.PointerSnapshot;
import com.refresh.RefreshComponent;
import com.refresh.RefreshFooter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.refresh.SmartRefreshLayout;
import com.refresh.SimpleComponent;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.state.SpinnerStyle;
import com.text.TextSplitter;
import com.timer.TimerListener;
import com.toast.ToastUtil;
import com.util.ListUtils;
import com.widget.ButtonSize;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.ZipInputStream;

/**
 * Each instance serves the one role chosen by its constructor. The interface list is the union of
 * all roles, so most methods here only make sense for one kind of target.
 */
public final class CinemaSessionHolder implements StrongCache, TimerListener, InsetsListener, SplitStrategy,
        ValueSupplier, EventListener, ButtonSize, InputListener, ChangeListener, ClassDataLookup,
        PermissionCallback, ContentInfoBuilder, PreparedListener {
    /**
     * Set by every constructor. Only onInputStart and onInputComplete read it: 28 selects the
     * confirm activity and any other value selects the settings activity.
     */
    public final int kind;
    /**
     * The object every method acts on. The int constructor leaves it null for kind 20; every other
     * constructor assigns it.
     */
    public Object target;

    /**
     * Stores o unchanged, so the caller must pass a kind and an object that match the methods it
     * will later call.
     */
    public CinemaSessionHolder(Object o, int initialKind) {
        kind = initialKind;
        target = o;
    }

    /**
     * Stores offset in layout.mSpinner, turns drag distance into pull or release states, moves the
     * content, then updates the header (offset >= 0) and the footer (offset <= 0). Target must be
     * a SmartRefreshLayout.
     */
    public void moveContent(int offset, boolean fromUser) {
        // Every field read and written below belongs to the layout, so this method has no state of
        // its own.
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        // An unchanged offset is skipped unless the header or the footer reports
        // isSupportHorizontalDrag(). In that case the call goes on, so a touch position still
        // reaches onHorizontalDrag with no relayout.
        if (layout.mSpinner == offset) {
            RefreshComponent header = layout.mRefreshHeader;
            if (header == null || !header.isSupportHorizontalDrag()) {
                RefreshFooter footer = layout.mRefreshFooter;
                if (footer == null || !((SimpleComponent) footer).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        // Read before the write, because later steps compare against it. A change of sign shows
        // the offset crossed zero, and previousOffset != mSpinner decides whether header or
        // footer is measured again.
        int previousOffset = layout.mSpinner;
        layout.mSpinner = offset;
        // Only a user drag produces pull and release states. Animated moves skip this block and
        // only reposition the content, header and footer.
        if (fromUser) {
            // States are sent only while the vice state is dragging or opening, so a drag during
            // refreshing or loading moves the views without changing state.
            RefreshState viceState = layout.mViceState;
            if (viceState.isDragging || viceState.isOpening) {
                float triggerRate = layout.mHeaderTriggerRate;
                // A rate below 10 is a multiple of the height, anything else is pixels. With a
                // trigger rate of 1.5 and a header height of 100 the threshold is 150; with a
                // rate of 150 it is also 150. ReleaseToRefresh is not sent while mState is
                // ReleaseToTwoLevel.
                if (offset > (triggerRate < 10.0F ? triggerRate * layout.mHeaderHeight : triggerRate)) {
                    if (layout.mState != RefreshState.ReleaseToTwoLevel) {
                        layout.mKernel.dispatchState(RefreshState.ReleaseToRefresh);
                    }
                } else {
                    float f = layout.mFooterTriggerRate;
                    // The footer uses the same rule with its trigger rate and height. No load state
                    // is sent while mFooterNoMoreData is set.
                    if (-offset > (f < 10.0F ? f * layout.mFooterHeight : f) && !layout.mFooterNoMoreData) {
                        layout.mKernel.dispatchState(RefreshState.ReleaseToLoad);
                    } else if (offset < 0 && !layout.mFooterNoMoreData) {
                        layout.mKernel.dispatchState(RefreshState.PullUpToLoad);
                    } else if (offset > 0) {
                        layout.mKernel.dispatchState(RefreshState.PullDownToRefresh);
                    }
                }
            }
        }
        // At offset 0 both the header branch and the footer branch below run, and the footer
        // branch sets the final translateValue.
        RefreshContent content = layout.mRefreshContent;
        SpinnerStyle translate = SpinnerStyle.Translate;
        if (content != null) {
            int translateValue;
            int needsTranslate;
            if (offset >= 0) {
                if (layout.isEnableTranslationContent(layout.mEnableHeaderTranslationContent, layout.mRefreshHeader)) {
                    translateValue = offset;
                    needsTranslate = 1;
                } else if (previousOffset >= 0) {
                    translateValue = 0;
                    needsTranslate = 0;
                } else {
                    translateValue = 0;
                    needsTranslate = 1;
                }
            } else {
                translateValue = 0;
                needsTranslate = 0;
            }
            if (offset <= 0) {
                if (layout.isEnableTranslationContent(layout.mEnableFooterTranslationContent, layout.mRefreshFooter)) {
                    translateValue = offset;
                    needsTranslate = 1;
                } else if (previousOffset > 0) {
                    needsTranslate = 1;
                }
            }
            if (needsTranslate != 0) {
                layout.mRefreshContent.moveSpinner(translateValue, layout.mHeaderTranslationViewId, layout.mFooterTranslationViewId);
                // With no more data and footer follow on, a Translate footer moves with the
                // content but never above its resting place, because negative values clamp to 0.
                if (layout.mFooterNoMoreData && layout.mFooterNoMoreDataEffective && layout.mEnableFooterFollowWhenNoMoreData) {
                    RefreshComponent footer = layout.mRefreshFooter;
                    if (footer instanceof RefreshFooter && footer.getSpinnerStyle() == translate && layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                        layout.mRefreshFooter.getView().setTranslationY(Math.max(0, translateValue));
                    }
                }
                boolean clipHeader = layout.mEnableClipHeaderWhenFixedBehind;
                SpinnerStyle fixedBehind = SpinnerStyle.FixedBehind;
                RefreshComponent header;
                int headerFlag;
                // headerFlag is 1 when the header is FixedBehind with clipping on, or when a
                // header background colour was set.
                if ((!clipHeader || (header = layout.mRefreshHeader) == null || header.getSpinnerStyle() != fixedBehind) && layout.mHeaderBackgroundColor == 0) {
                    headerFlag = 0;
                } else {
                    headerFlag = 1;
                }
                RefreshComponent footer;
                int footerFlag;
                if ((!layout.mEnableClipFooterWhenFixedBehind || (footer = layout.mRefreshFooter) == null || footer.getSpinnerStyle() != fixedBehind) && layout.mFooterBackgroundColor == 0) {
                    footerFlag = 0;
                } else {
                    footerFlag = 1;
                }
                // Redraws only for the side that moved or is leaving its range. A FixedBehind
                // component with its clip flag set, or a background colour from
                // requestDrawBackgroundFor, is painted by the layout itself.
                if (headerFlag != 0 && (translateValue >= 0 || previousOffset > 0) || footerFlag != 0 && (translateValue <= 0 || previousOffset < 0)) {
                    layout.invalidate();
                }
            }
        }
        // The header is still updated on the first call after the offset turns negative
        // (previousOffset > 0), so it gets max 0 and collapses.
        if ((offset >= 0 || previousOffset > 0) && layout.mRefreshHeader != null) {
            int max = Math.max(offset, 0);
            int height = layout.mHeaderHeight;
            float dragRate = layout.mHeaderMaxDragRate;
            // headerHeight is the largest drag extent, not the header's own height: a rate of 2.5
            // with a height of 100 gives 250, and a rate of 300 gives 300.
            int headerHeight = (int) (dragRate < 10.0F ? dragRate * height : dragRate);
            float triggerRate = layout.mHeaderTriggerRate;
            // f is the drag fraction of the trigger threshold: max 75 against a threshold of 150
            // gives 0.5, and values above 1 mean the release point has been passed.
            float f = max * 1.0F / (triggerRate < 10.0F ? triggerRate * height : triggerRate);
            // Besides the refresh-enabled case, this still runs during a non-user move after
            // RefreshFinish, so the header follows the animation back.
            if (layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh) || layout.mState == RefreshState.RefreshFinish && !fromUser) {
                // Relayout and onMoving are skipped when the early return above let an unchanged
                // offset through.
                if (previousOffset != layout.mSpinner) {
                    if (layout.mRefreshHeader.getSpinnerStyle() == translate) {
                        layout.mRefreshHeader.getView().setTranslationY(layout.mSpinner);
                        if (layout.mHeaderBackgroundColor != 0 && layout.mPaint != null && !layout.isEnableTranslationContent(layout.mEnableHeaderTranslationContent, layout.mRefreshHeader)) {
                            layout.invalidate();
                        }
                    } else if (layout.mRefreshHeader.getSpinnerStyle().scale) {
                        View view = layout.mRefreshHeader.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.sDefaultMarginLP;
                        }
                        // 1073741824 is MeasureSpec.EXACTLY. Height is the offset minus vertical
                        // margins, never below 0. With mSpinner = 120 and margins of 10 and 10 it is
                        // 100.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.mSpinner - params.bottomMargin
                                - params.topMargin, 0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topOffset = params.topMargin + layout.mHeaderInsetStart;
                        view.layout(leftMargin, topOffset, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + topOffset);
                    }
                    layout.mRefreshHeader.onMoving(fromUser, f, max, height, headerHeight);
                }
                if (fromUser && layout.mRefreshHeader.isSupportHorizontalDrag()) {
                    // Dividing by 1 when the width is 0 avoids division by zero before layout. A
                    // touch at 270 on a width of 1080 gives a fraction of 0.25.
                    int touchX = (int) layout.mLastTouchX;
                    int width = layout.getWidth();
                    float f1 = layout.mLastTouchX / (width == 0 ? 1 : width);
                    layout.mRefreshHeader.onHorizontalDrag(touchX, f1, width);
                }
            }
        }
        // Mirrors the header block for pull-up. It also runs once after the offset turns positive,
        // so the footer collapses.
        if ((offset <= 0 || previousOffset < 0) && layout.mRefreshFooter != null) {
            // The pull-up distance as a positive number: an offset of -60 gives 60, and any
            // positive offset gives 0.
            int footerHeightOffset = -Math.min(offset, 0);
            int footerSize = layout.mFooterHeight;
            float f = layout.mFooterMaxDragRate;
            int footerHeight = (int) (f < 10.0F ? f * footerSize : f);
            float f1 = layout.mFooterTriggerRate;
            float f2 = footerHeightOffset * 1.0F / (f1 < 10.0F ? f1 * footerSize : f1);
            if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore) || layout.mState == RefreshState.LoadFinish && !fromUser) {
                // The footer gets its relayout and onMoving call only when the offset really
                // changed, as the header does.
                if (previousOffset != layout.mSpinner) {
                    if (layout.mRefreshFooter.getSpinnerStyle() == translate) {
                        layout.mRefreshFooter.getView().setTranslationY(layout.mSpinner);
                        if (layout.mFooterBackgroundColor != 0 && layout.mPaint != null && !layout.isEnableTranslationContent(layout.mEnableFooterTranslationContent, layout.mRefreshFooter)) {
                            layout.invalidate();
                        }
                    } else if (layout.mRefreshFooter.getSpinnerStyle().scale) {
                        View view = layout.mRefreshFooter.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.sDefaultMarginLP;
                        }
                        // The footer is measured to the negated offset minus vertical margins,
                        // never below 0. With mSpinner at -80 and no margins its height is 80.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.mSpinner - params.bottomMargin
                                - params.topMargin, 0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        // The footer is anchored to the bottom edge, less its inset, and grows
                        // upward from it.
                        int bottomEdge = layout.getMeasuredHeight() + topMargin - layout.mFooterInsetStart;
                        view.layout(leftMargin, bottomEdge - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, bottomEdge);
                    }
                    ((SimpleComponent) layout.mRefreshFooter).onMoving(fromUser, f2, footerHeightOffset, footerSize, footerHeight);
                }
                // Horizontal drag reaches the footer only during a user drag, using the same
                // position fraction as the header.
                if (fromUser && ((SimpleComponent) layout.mRefreshFooter).isSupportHorizontalDrag()) {
                    int touchX = (int) layout.mLastTouchX;
                    int width = layout.getWidth();
                    float f3 = layout.mLastTouchX / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.mRefreshFooter).onHorizontalDrag(touchX, f3, width);
                }
            }
        }
    }

    /**
     * Any denial only makes the screen re-read its permission state; the denied list is not used.
     */
    @Override
    public void onPermissionsDenied(ArrayList list) {
        ((PermissionScreen) target).refreshPermissionState();
    }

    @Override
    public void onEvent(EventInfo event) {
    }

    /**
     * Starts the layout's rebound animation from the current offset to the given one, with no
     * start delay, using the layout's rebound interpolator and duration. dispatchState uses it to
     * return to 0.
     */
    public ValueAnimator animateOffset(int offset) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        return layout.animSpinner(offset, 0, layout.mReboundInterpolator, layout.mReboundDuration);
    }

    @Override
    public void applyExtras(Bundle bundle) {
        // Forwards to the platform builder that the ClipData constructor placed in target.
        ContentInfoHelper.putExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Each case number is a RefreshState ordinal, so reordering that enum changes which branch
     * runs. Ordinals with no case, including 8, fall to the default and go straight to
     * notifyStateChanged(state). Where a guard fails, the same state goes to setViceState instead.
     */
    public void dispatchState(RefreshState state) {
        int stateOrdinal = state.ordinal();
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        switch (stateOrdinal) {
            // If the offset is already 0 and the state is not None, the state changes at once.
            // Otherwise only the spring back to 0 starts, and the state is left as it is. At
            // offset 0 with the state already None, nothing happens.
            case 0: {
                RefreshState current = layout.mState;
                RefreshState none = RefreshState.None;
                if (current != none && layout.mSpinner == 0) {
                    layout.notifyStateChanged(none);
                    break;
                }
                if (layout.mSpinner != 0) {
                    animateOffset(0);
                }
                break;
            }
            case 1:
                // A pull-down is refused while a refresh or load is opening, or while refresh is
                // disabled. The state then goes only to the vice state.
                if (!layout.mState.isOpening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshState.PullDownToRefresh);
                    break;
                }
                layout.setViceState(RefreshState.PullDownToRefresh);
                break;
            case 2:
                if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                    RefreshState current = layout.mState;
                    // A load state is refused while anything is opening or finishing. It is also
                    // refused when the no-more-data footer follows the content, with all three of
                    // its flags set.
                    if (!current.isOpening && !current.isFinishing && (!layout.mFooterNoMoreData || !layout.mEnableFooterFollowWhenNoMoreData || !layout.mFooterNoMoreDataEffective)) {
                        layout.notifyStateChanged(RefreshState.PullUpToLoad);
                        break;
                    }
                }
                layout.setViceState(RefreshState.PullUpToLoad);
                break;
            case 3:
                if (!layout.mState.isOpening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    // A cancel is announced and then followed by None, which either settles the
                    // state or animates back to 0.
                    layout.notifyStateChanged(RefreshState.PullDownCanceled);
                    dispatchState(RefreshState.None);
                    break;
                }
                layout.setViceState(RefreshState.PullDownCanceled);
                break;
            case 4:
                // The load-cancel guard leaves out the isFinishing check that the pull-up and
                // release-to-load cases apply.
                if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore) && !layout.mState.isOpening && (!layout.mFooterNoMoreData || !layout.mEnableFooterFollowWhenNoMoreData || !layout.mFooterNoMoreDataEffective)) {
                    layout.notifyStateChanged(RefreshState.PullUpCanceled);
                    dispatchState(RefreshState.None);
                    break;
                }
                layout.setViceState(RefreshState.PullUpCanceled);
                break;
            case 5:
                if (!layout.mState.isOpening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshState.ReleaseToRefresh);
                    break;
                }
                layout.setViceState(RefreshState.ReleaseToRefresh);
                break;
            case 6:
                if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                    RefreshState current = layout.mState;
                    if (!current.isOpening && !current.isFinishing && (!layout.mFooterNoMoreData || !layout.mEnableFooterFollowWhenNoMoreData || !layout.mFooterNoMoreDataEffective)) {
                        layout.notifyStateChanged(RefreshState.ReleaseToLoad);
                        break;
                    }
                }
                layout.setViceState(RefreshState.ReleaseToLoad);
                break;
            case 7:
                if (!layout.mState.isOpening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                    break;
                }
                layout.setViceState(RefreshState.ReleaseToTwoLevel);
                break;
            case 9:
                // The release states are sent only when no refresh or load is already opening;
                // otherwise they become the vice state.
                if (!layout.mState.isOpening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshState.RefreshReleased);
                    break;
                }
                layout.setViceState(RefreshState.RefreshReleased);
                break;
            case 10:
                if (!layout.mState.isOpening && layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                    layout.notifyStateChanged(RefreshState.LoadReleased);
                    break;
                }
                layout.setViceState(RefreshState.LoadReleased);
                break;
            case 11:
                // Refreshing and loading skip every guard here and go through setStateRefreshing
                // and setStateLoading with true.
                layout.setStateRefreshing(true);
                break;
            case 12:
                layout.setStateLoading(true);
                break;
            default:
                layout.notifyStateChanged(state);
                break;
        }
    }

    @Override
    public void onChanged(int value) {
    }

    /**
     * Parses a Lottie JSON or ZIP stream, optionally through the cache in target. Without a
     * cacheKey the stream is parsed directly and nothing is stored. With one, the stream is first
     * written to a temp file and parsed from that file.
     */
    public ParseResult parseAndCache(String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        // A null contentType counts as JSON. ZIP is chosen when the type contains application/zip
        // or when the URL path before any '?' ends in .lottie, so anim.lottie?x=1 is read as ZIP.
        boolean isZip = (contentType == null ? "application/json" : contentType).contains("application/zip");
        VodSessionHolder cache = (VodSessionHolder) target;
        CacheFormat format;
        ParseResult result;
        if (!isZip && !url.split("\\?")[0].endsWith(".lottie")) {
            CacheLogger.debug();
            format = CacheFormat.JSON;
            if (cacheKey == null) {
                result = CompositionFactory.fromJsonStream(stream, null);
            } else {
                File file = cache.writeTempFile(url, stream, format);
                result = CompositionFactory.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
            }
        } else {
            CacheLogger.debug();
            format = CacheFormat.ZIP;
            if (cacheKey == null) {
                result = CompositionFactory.fromZipStream(new ZipInputStream(stream), null);
            } else {
                File file = cache.writeTempFile(url, stream, format);
                result = CompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(file)), url);
            }
        }
        // The temp file is renamed only after a parse that produced a value. A failed parse leaves
        // the temp file in place, and a failed rename is only logged while the result is still
        // returned.
        if (cacheKey != null && result.value != null) {
            String fileName = VodSessionHolder.cacheFileName(url, format, true);
            File file = new File(cache.cacheDir(), fileName);
            // Removing ".temp" from the absolute path turns the temp name from cacheFileName(...,
            // true) into the final cache name.
            String finalPath = file.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = file.renameTo(finalFile);
            CacheLogger.debug();
            if (!renamed) {
                CacheLogger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Each call returns a new iterator starting at index 0, with this holder passed along with the
     * splitter and text.
     */
    @Override
    public Iterator split(TextSplitter splitter, CharSequence sequence) {
        return new SplitIterator(this, splitter, sequence, 0);
    }

    /**
     * Undoes onInputStart: the keyboard is hidden and the confirm button is enabled again. Kind 28
     * means target is the confirm activity; any other kind means the settings activity.
     */
    @Override
    public void onInputComplete(CharSequence sequence) {
        switch (kind) {
            case 28: {
                ActivityDescriptor[] descriptors = SecurityConfirmActivity.properties;
                SecurityConfirmActivity activity = (SecurityConfirmActivity) target;
                KeyboardUtils.hideKeyboard(activity.getBinding().inputView);
                activity.getBinding().confirmButton.setEnabled(true);
                break;
            }
            default: {
                ActivityDescriptor[] descriptors = SecuritySettingActivity.properties;
                SecuritySettingActivity activity = (SecuritySettingActivity) target;
                KeyboardUtils.hideKeyboard(activity.getBinding().inputView);
                activity.getBinding().confirmButton.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Only checks its argument, so a null timer throws and any other timer has no effect.
     */
    @Override
    public void onTimer(TimerInfo timer) {
        Intrinsics.checkNotNullParameter(timer, "timer");
    }

    /**
     * The button's measured width.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) target;
        return button.getMeasuredWidth();
    }

    /**
     * Builds a new ProvidedValue on every call from the provider and settings the splitter in
     * target holds.
     */
    @Override
    public Object supply() {
        TextSplitter splitter = (TextSplitter) target;
        return new ProvidedValue((ValueProvider) splitter.provider, (Settings) splitter.settings);
    }

    /**
     * Starts the danmaku, then applies any seek that was requested before it was prepared.
     */
    @Override
    public void onPrepared() {
        XuVodDanmakuView view = (XuVodDanmakuView) target;
        view.startDanmaku();
        DebugLog.log("xDan life preparedXXX  = " + view.pendingSeek);
        long pendingSeek = view.pendingSeek;
        // -1 means no seek is pending. Resetting it after seeking makes the queued seek run only
        // once.
        if (pendingSeek != -1L) {
            view.seekTo(pendingSeek);
            view.pendingSeek = -1L;
        }
    }

    /**
     * WRAP_CONTENT for both width and height.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Writes key=value pairs with the joiner's separator between them, with none before the first
     * or after the last. For entries a to 1 and b to 2 with separator &, the result is a=1&b=2. An
     * empty iterator appends nothing and never casts target.
     */
    public void appendQueryPairs(Iterator iterator, StringBuilder builder) throws IOException {
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            TextJoiner joiner = (TextJoiner) target;
            builder.append(TextJoiner.toText(key));
            builder.append("=");
            builder.append(TextJoiner.toText(entry.getValue()));
            while (iterator.hasNext()) {
                builder.append(joiner.separator);
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                builder.append(TextJoiner.toText(nextEntry.getKey()));
                builder.append("=");
                builder.append(TextJoiner.toText(nextEntry.getValue()));
            }
        }
    }

    @Override
    public Object apply(Object o) {
        Map.Entry entry = (Map.Entry) o;
        EntryTransformer transformer = (EntryTransformer) target;
        // The two getClass calls act as null checks: a null target or entry throws
        // NullPointerException before the MappedEntry is built.
        transformer.getClass();
        entry.getClass();
        return new MappedEntry(entry, transformer);
    }

    /**
     * Nothing is kept at this level. The bitmap goes to the weak cache in target with the size
     * from ListUtils.allocationSize, and lookup here always returns null.
     */
    @Override
    public void store(MemoryCache.Key key, Bitmap bitmap, Map map) {
        int size = ListUtils.allocationSize(bitmap);
        ((WeakCache) target).put(key, bitmap, map, size);
    }

    /**
     * The Paint is created on the first nonzero colour and kept after that. A component that is
     * neither the header nor the footer is ignored.
     */
    public void requestDrawBackgroundFor(SimpleComponent component, int backgroundColor) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        // A zero colour never creates the Paint, but it still overwrites the stored colour below,
        // and moveContent reads a zero colour as no background.
        if (layout.mPaint == null && backgroundColor != 0) {
            layout.mPaint = new Paint();
        }
        // The header is checked first, so a component equal to both the header and the footer sets
        // only the header colour.
        if (component.equals(layout.mRefreshHeader)) {
            layout.mHeaderBackgroundColor = backgroundColor;
            return;
        }
        if (component.equals(layout.mRefreshFooter)) {
            layout.mFooterBackgroundColor = backgroundColor;
        }
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) target).getPaddingEnd();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) target).getPaddingStart();
    }

    /**
     * Always a miss, so callers have to fall back to another cache.
     */
    @Override
    public CacheValue lookup(MemoryCache.Key key) {
        return null;
    }

    /**
     * Walks the fragments that fragmentsFor returns for the class's package, in that order, and
     * returns the first non-null record. Fragments that are not PackageFragment are skipped, and
     * null means none matched.
     */
    @Override
    public ClassRecord findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        FqName packageName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
        for (FragmentDescriptor fragment : (ArrayList<FragmentDescriptor>) ProviderUtils.fragmentsFor((PackageProvider) target, packageName)) {
            if (fragment instanceof PackageFragment) {
                ClassRecord record = ((PackageFragment) fragment).classLookup.findClassData(classId);
                if (record != null) {
                    return record;
                }
            }
        }
        return null;
    }

    @Override
    public void onInputStart() {
        // Makes the input view focusable, focuses it and asks for the soft keyboard, then disables
        // confirm until onInputComplete turns it back on.
        switch (kind) {
            case 28: {
                ActivityDescriptor[] descriptors = SecurityConfirmActivity.properties;
                SecurityConfirmActivity activity = (SecurityConfirmActivity) target;
                View inputView = activity.getBinding().inputView;
                inputView.setFocusable(true);
                inputView.setFocusableInTouchMode(true);
                inputView.requestFocus();
                Context context = inputView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // getSystemService can return null, which is why the keyboard request below is
                // guarded.
                InputMethodManager systemService = context.getSystemService(InputMethodManager.class);
                if (systemService != null) {
                    // No keyboard is requested when the service is missing.
                    systemService.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
                }
                activity.getBinding().confirmButton.setEnabled(false);
                break;
            }
            default: {
                ActivityDescriptor[] descriptors = SecuritySettingActivity.properties;
                SecuritySettingActivity activity = (SecuritySettingActivity) target;
                View inputView = activity.getBinding().inputView;
                inputView.setFocusable(true);
                inputView.setFocusableInTouchMode(true);
                inputView.requestFocus();
                Context context = inputView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                InputMethodManager systemService = context.getSystemService(InputMethodManager.class);
                if (systemService != null) {
                    systemService.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
                }
                activity.getBinding().confirmButton.setEnabled(false);
                break;
            }
        }
    }

    /**
     * Like setLinkUri and applyExtras, this only changes the builder, and build turns it into a
     * result.
     */
    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.putFlags((ContentInfo.Builder) target, flags);
    }

    /**
     * Builds the platform ContentInfo and wraps it twice for callers of the compat type. The
     * builder stays in target, so build can be called again.
     */
    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new VodSessionHolder(((ContentInfo.Builder) target).build()));
    }

    /**
     * Turns the new pointer list into PointerChange entries keyed by id, pairing each pointer with
     * its last snapshot from the LongMap in target. The returned holder carries these changes with
     * the original event.
     */
    public ValueHolder mergeItems(ValueHolder event, AndroidComposeView view) {
        ArrayList pointers = (ArrayList) event.items;
        int size = pointers.size();
        LongMap changes = new LongMap(size);
        for (int i = 0; i < size; i++) {
            PointerEventData data = (PointerEventData) pointers.get(i);
            long id = data.id;
            LongMap previousData = (LongMap) target;
            PointerSnapshot previous = (PointerSnapshot) previousData.get(id);
            long previousTime;
            boolean previousDown;
            long previousPosition;
            // A pointer with no snapshot uses its own time and position as the previous values
            // with previousDown false, so its change looks like a fresh press.
            if (previous == null) {
                previousTime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                // Snapshots store screen coordinates and are converted to local ones against the
                // view now, so the previous position is relative to where the view is at this
                // event.
                previousPosition = view.screenToLocal(previous.positionOnScreen);
                previousTime = previous.uptime;
                previousDown = previous.down;
            }
            ArrayList historical = data.historical;
            long scrollDelta = data.scrollDelta;
            long eventPosition = data.eventPosition;
            long pointerId = data.id;
            long uptime = data.uptime;
            long position = data.position;
            boolean down = data.down;
            float pressure = data.pressure;
            int type = data.type;
            changes.put(pointerId, new PointerChange(pointerId, uptime, position, down, pressure, previousTime, previousPosition, previousDown, type, historical, scrollDelta, eventPosition));
            long key = data.id;
            boolean isDown = data.down;
            // A snapshot is kept only while the pointer is down. A released pointer is removed, so
            // its next appearance counts as new.
            if (isDown) {
                long snapshotTime = data.uptime;
                long screenPosition = data.positionOnScreen;
                previousData.put(key, new PointerSnapshot(snapshotTime, screenPosition, isDown));
            } else {
                previousData.remove(key);
            }
        }
        return new ValueHolder(changes, event, 12);
    }

    /**
     * Goes on only when every requested permission was granted. A partial grant only shows a
     * toast, and the granted list is not used.
     */
    @Override
    public void onGranted(ArrayList list, boolean allGranted) {
        PermissionScreen screen = (PermissionScreen) target;
        if (allGranted) {
            PermissionScreen.handleGranted(screen, list);
            return;
        }
        ToastUtil.show(screen, "\u6743\u9650\u83b7\u53d6\u5931\u8d25\u8bf7\u91cd\u65b0\u70b9\u51fb\u8bf7\u6c42\u83b7\u53d6");
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) target).getMeasuredHeight();
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.putLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public InsetsSet onApplyWindowInsets(View view, InsetsSet insets) {
        // A layout is requested and the insets are returned with system window insets consumed,
        // whatever getFitsSystemWindows returns.
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) target;
        WeakHashMap viewMap = ViewCompat.transitionNames;
        InsetsSet fittedInsets;
        if (layout.getFitsSystemWindows()) {
            fittedInsets = insets;
        } else {
            fittedInsets = null;
        }
            layout.requestLayout();
        return insets.impl.consumeSystemWindowInsets();
    }

    /**
     * Fills the one builder in target, so each call overwrites the icon, title, text, progress and
     * flags of the previous one. A titleRes of 0 gives a null title, and a null text clears the
     * style.
     */
    public Notification buildNotification(Context context, int icon, String text, int titleRes, int progressMax, int progress, boolean indeterminate, boolean ongoing, boolean silent) {
        NotificationBuilder builder = (NotificationBuilder) target;
        builder.notification.icon = icon;
        TextStyle style = null;
        builder.contentTitle = NotificationBuilder.limitLength(titleRes == 0 ? null : context.getResources().getString(titleRes));
        // The plain content text is always cleared, so text only ever shows through the big text
        // style.
        builder.contentText = null;
        if (text != null) {
            style = new TextStyle(9);
            style.bigText = NotificationBuilder.limitLength(text);
        }
        builder.setStyle(style);
        builder.progressMax = progressMax;
        builder.progress = progress;
        builder.indeterminate = indeterminate;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
        builder.silent = silent;
        // From API 31, the foreground behaviour is set so the notification is shown immediately
        // rather than deferred.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.foregroundBehavior = Notification.FOREGROUND_SERVICE_IMMEDIATE;
        }
        return builder.build();
    }

    public CinemaSessionHolder(int initialKind) {
        kind = initialKind;
        // Kind 20 leaves target null, and kind 15 gives an empty LongMap, the type mergeItems
        // keeps its snapshots in. Every other kind gets a ConcurrentHashMap with initial capacity
        // 16.
        switch (initialKind) {
            case 20:
                break;
            case 15:
                target = new LongMap(null);
                break;
            default:
                target = new ConcurrentHashMap<>(16);
                break;
        }
    }

    /**
     * params is not used; the cache becomes the target that parseAndCache writes through.
     */
    public CinemaSessionHolder(VodSessionHolder cache, LinkParams params) {
        kind = 0;
        target = cache;
    }

    /**
     * The builder is created on the application context with a fixed channel id, and
     * buildNotification refills it on each call.
     */
    public CinemaSessionHolder(ExDownloadService service) {
        kind = 10;
        target = new NotificationBuilder(service.getApplicationContext(), "download_channel");
    }

    /**
     * Builds the GestureDetector with a null handler argument and stores the detector, not the
     * listener.
     */
    public CinemaSessionHolder(Context context, GestureListener listener) {
        kind = 27;
        target = new GestureDetector(context, listener, null);
    }

    /**
     * The EditText is stored wrapped in a ValueHolder, not as the view itself.
     */
    public CinemaSessionHolder(EditText text) {
        kind = 19;
        target = new ValueHolder(text);
    }

    /**
     * setAccessible is called once, here, so the field is already accessible when this holder is
     * used.
     */
    public CinemaSessionHolder(Field field) {
        kind = 12;
        target = field;
        field.setAccessible(true);
    }

    /**
     * Starts a platform ContentInfo builder from the clip and its source. setFlags, setLinkUri,
     * applyExtras and build then work on this builder.
     */
    public CinemaSessionHolder(ClipData data, int source) {
        kind = 26;
        target = ContentInfoHelper.newBuilder(data, source);
    }
}

/*
 * Runs one small action chosen by an integer selector on a single untyped payload, so that many
 * unrelated jobs can be posted as one Runnable type. run() casts the payload to the type the
 * selected case expects and acts on it directly. The actions include a lock-guarded countdown,
 * hiding or scrolling views, setting flags, forwarding callbacks, building a floating window,
 * releasing wake and Wi-Fi locks, restarting a bandwidth estimate after a network change,
 * animating an image preview and sending lifecycle pause and stop events. The selector and payload
 * must agree, or the cast throws ClassCastException.
 */
package com.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.common.C;

import com.attach.AttachRequest;
import com.bandwidth.BandwidthEstimator;
import com.bandwidth.NetworkChangeListener;
import com.bandwidth.PercentileWindow;
import com.binding.DetailViewBinding;
import com.callback.CallbackEntry;
import com.callback.ScheduledCallback;
import com.deferred.DeferredAction;
import com.drag.DragHelper;
import com.floatcallback.FloatCallbackBuilder;
import com.floatcallback.FloatCallbackSet;
import com.aldaro.ListCallbacks;
import com.aldaro.UiResultCallback;
import com.floating.SidePattern;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.holder.ObjectHolder;
import com.lifecycle.AppLifecycleOwner;
import com.lifecycle.EventRegistry;
import com.lifecycle.LifecycleEvent;
import com.lzf.easyfloat.data.FloatConfig;
import com.network.NetworkListenerEntry;
import com.page.ContentPage;
import com.presenter.PresentedView;
import com.presenter.ViewPresenter;
import com.preview.PreviewAnimator;
import com.gardelia.queue.ProviderFactory;
import com.refresh.RefreshListener;
import com.registry.CallbackRegistry;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.semantics.ResultCallback;
import com.session.ActiveSession;
import com.session.PendingFlag;
import com.sheet.SettleTracker;
import com.text.CountryCodes;
import com.transition.BaseTransition;
import com.transition.BoundsTransition;
import com.transition.ImageTransformTransition;
import com.transition.TransformTransition;
import com.transition.TransitionCallback;
import com.transition.TransitionGroup;
import com.transition.Transitions;
import com.tuple.ValuePair;
import com.usage.UsageCounter;

import java.util.Locale;

/** Runs one of several small tasks on its payload, chosen by {@code taskKind}. */
public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run(): 0 to 28 map to their own cases, and any other value falls
    * through to the lifecycle pause/stop branch.
    */
   public final int taskKind;
   /**
    * Its runtime type must match what the case for taskKind casts it to.
    */
   public final Object payload;

   /**
    * Always builds a kind-5 task, which hands the entry to its owning registry when run.
    */
   public DispatchTask(CallbackEntry entry, boolean flag) {
      this.taskKind = 5;
      this.payload = entry;
   }

   /**
    * Neither argument is checked here, so a mismatched pair only fails when run() casts the
    * payload.
    */
   public DispatchTask(Object payload, int taskKind) {
      this.taskKind = taskKind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.taskKind) {
         case 0: {
            // Countdown under the operation's own lock: each run removes one pending unit unless
            // the operation is already finished. For example, with pendingCount 1 the count
            // becomes 0 and the operation completes; with pendingCount 0 it becomes -1 and the
            // operation fails instead.
            PendingOperation operation = (PendingOperation) this.payload;
            Object lock = operation.lock;
            synchronized (lock) {
               if (!operation.finished) {
                  // The decrement is written back to the field before the check, so later runs see
                  // the reduced count.
                  long remaining = operation.pendingCount -= 1L;
                  if (remaining <= 0L) {
                     if (remaining < 0L) {
                        operation.fail(new IllegalStateException());
                     } else {
                        operation.complete();
                     }
                  }
               }
            }
            return;
         }
         case 1:
            ((XuVodControlBitrateView) this.payload).hintView.setVisibility(View.GONE);
            return;
         case 2:
            ((XuVodControlSbBitrateView) this.payload).hintView.setVisibility(View.GONE);
            return;
         case 3:
            markActive();
            return;
         case 4:
            ((PendingFlag) this.payload).raised = true;
            return;
         case 5: {
            // The entry carries its owning registry, so dispatch goes through that registry rather
            // than being invoked here.
            CallbackEntry entry = (CallbackEntry) this.payload;
            CallbackRegistry registry = entry.owner;
            registry.dispatch(entry);
            return;
         }
         case 6:
            ((ScheduledCallback) this.payload).fire();
            return;
         case 7:
            ((DeferredAction) this.payload).target.trigger();
            return;
         case 8: {
            SmartRefreshLayout layout = (SmartRefreshLayout) this.payload;
            RefreshListener listener = null;
            if (listener != null) {
               listener.onRefresh(layout);
            } else {
               // Ends the refresh after a 2000 ms delay, reported as not successful, with
               // noMoreData false.
               layout.finishRefresh(2000, false, Boolean.FALSE);
            }
            return;
         }
         case 9: {
            VodSearchActivity activity = (VodSearchActivity) this.payload;
            // The queued action runs only when the marker is 2, but the marker is reset to 0 in
            // every case, so any pending value is consumed by one run.
            if (activity.pendingAction == 2) {
               activity.runPendingAction();
            }
            activity.pendingAction = 0;
            return;
         }
         case 10: {
            View txtDan = ((DetailViewBinding) this.payload).txtDan;
            txtDan.setVisibility(View.GONE);
            return;
         }
         case 11:
            ((ContentPage) this.payload).getBinding().scrollView.scrollTo(0, 0);
            return;
         case 12: {
            VodPlayerActivity activity = (VodPlayerActivity) this.payload;
            // Scrolls to one position before the play index, so index 1 scrolls to position 0.
            activity.getBinding().recyclerView.scrollToPosition(activity.getPlayInfo().index - 1);
            return;
         }
         case 13: {
            PlayActivity activity = (PlayActivity) this.payload;
            // The holder wraps the activity, and its value is configured as a FloatConfig before
            // show() is called.
            ObjectHolder builder = new ObjectHolder(activity);
            SidePattern sidePattern = SidePattern.DEFAULT;
            FloatConfig config = (FloatConfig) builder.value;
            config.setSidePattern(sidePattern);
            config.setImmersionStatusBar(true);
            config.setGravity(Gravity.START);
            config.setOffsetPair(new ValuePair(0, 0));
            int layoutId = R.layout.float_game_exit;
            // The float view's content is wired through CallbackAdapter kind 18.
            CallbackAdapter invokeView = new CallbackAdapter(activity, 18);
            config.setLayoutId(layoutId);
            config.setInvokeView(invokeView);
            config.setFloatTag("FLT_TAG");
            FloatCallbackSet callbacks = new FloatCallbackSet();
            FloatCallbackBuilder callbackBuilder = new FloatCallbackBuilder(0);
            // Touch and drag use list-callback kinds 8 and 9, and drag end uses result-callback
            // kind 18, all collected into one callback set.
            callbackBuilder.touchEvent = new ListCallbacks(8);
            callbackBuilder.drag = new ListCallbacks(9);
            callbackBuilder.dragEnd = new UiResultCallback(18);
            callbacks.builder = callbackBuilder;
            config.setFloatCallbacks(callbacks);
            // Called only after the layout, tag, offsets and callbacks are set on the config.
            builder.show();
            return;
         }
         case 14: {
            TradeActivity activity = (TradeActivity) this.payload;
            if (activity.pendingAction == 2) {
               activity.runPendingAction();
            }
            activity.pendingAction = 0;
            return;
         }
         case 15:
            updateNetworkState();
            return;
         case 16:
            releaseWakeLock();
            return;
         case 17:
            releaseWifiLock();
            return;
         case 18:
            ((HandlerThread) this.payload).quit();
            return;
         case 19: {
            AttachRequest request = (AttachRequest) this.payload;
            ViewPresenter presenter = (ViewPresenter) request.presenter;
            // Nothing is attached when the request has no presenter.
            if (presenter != null) {
               FrameLayout container = (FrameLayout) request.container;
               presenter.attach((PresentedView) request.content, container, true);
            }
            return;
         }
         case 20: {
            // Shows the loading view only while the preview image has no drawable yet.
            com.wgw.photo.preview.PreviewPage preview = (com.wgw.photo.preview.PreviewPage) this.payload;
            if (preview.imageView.getDrawable() == null) {
               // 0 is View.VISIBLE.
               preview.loadingView.setVisibility(0);
            }
            return;
         }
         case 21: {
            PreviewAnimator animator = (PreviewAnimator) this.payload;
            // Bounds and transform transitions share the animator's duration and interpolator, and
            // completion is reported through TransitionCallback kind 1.
            TransitionGroup transition = new TransitionGroup();
            transition.setDuration(animator.animationDuration);
            transition.addTransition(new BoundsTransition());
            transition.addTransition(new TransformTransition());
            transition.setInterpolator(PreviewAnimator.interpolator);
            transition.addListener(new TransitionCallback(animator, 1));
            ImageView imageView = animator.imageView;
            // The image-transform transition is added only once a drawable exists, and
            // waitingForImage is cleared at that point.
            if (imageView.getDrawable() != null) {
               animator.waitingForImage = false;
               BaseTransition imageTransform = new ImageTransformTransition();
               imageTransform.targets.add(imageView);
               transition.addTransition(imageTransform);
            }
            View rootView = animator.rootView;
            // The delayed transition starts on the root's parent before the resets below, so the
            // moves to zero translation, full size and FIT_CENTER come after it.
            Transitions.beginDelayed((ViewGroup) rootView.getParent(), transition);
            rootView.setTranslationX(0.0F);
            rootView.setTranslationY(0.0F);
            PreviewAnimator.setSize(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setTranslationX(0.0F);
            imageView.setTranslationY(0.0F);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            PreviewAnimator.setSize(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return;
         }
         case 22:
            ((PreviewAnimator) ((TransitionCallback) this.payload).owner).complete(true);
            return;
         case 23: {
            // Replaces the dialog's states with a one-element array holding 2.
            int[] states = {2};
            ((com.wgw.photo.preview.PreviewDialog) this.payload).states.set(states);
            return;
         }
         case 24:
            ((ProviderFactory) this.payload).refresh();
            return;
         case 25:
            // This kind does nothing.
            return;
         case 26: {
            SettleTracker tracker = (SettleTracker) this.payload;
            // The scheduled flag is cleared as soon as the run begins, before the settle check.
            tracker.scheduled = false;
            SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
            DragHelper dragHelper = null;
            if (dragHelper != null && dragHelper.keepSettling()) {
               tracker.scheduleSettle(tracker.targetState);
            } else if (behavior.getState() == 2) {
            }
            return;
         }
         case 27: {
            AndroidComposeView view = (AndroidComposeView) this.payload;
            // The hover-exit flag is cleared first, then the stored event must still be
            // ACTION_HOVER_EXIT (10), or an IllegalStateException is thrown.
            view.hoverExitReceived = false;
            MotionEvent lastEvent = view.previousMotionEvent;
            if (lastEvent.getActionMasked() != 10) {
               throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            }
            // Sends the stored hover-exit event again.
            view.sendMotionEvent(lastEvent);
            return;
         }
         case 28: {
            ResultCallback callback = (ResultCallback) this.payload;
            // Each traced section is closed in a finally block, so an exception from layout or the
            // semantics check still leaves the trace sections balanced.
            Trace.beginSection("measureAndLayout");
            try {
               callback.view.measureAndLayout(true);
            } finally {
               Trace.endSection();
            }
            Trace.beginSection("checkForSemanticsChanges");
            try {
               callback.checkForSemanticsChanges();
            } finally {
               Trace.endSection();
            }
            // Reset only after both steps return, so if either throws, the pending flag stays
            // true.
            callback.semanticsCheckPending = false;
            return;
         }
         default: {
            // Any selector outside 0 to 28 lands here. With resumedCount 0, pauseSent is set and
            // ON_PAUSE is sent; with startedCount also 0, ON_STOP follows in the same run. With
            // resumedCount 1 and pauseSent false, nothing is sent.
            AppLifecycleOwner owner = (AppLifecycleOwner) this.payload;
            int resumed = owner.resumedCount;
            EventRegistry registry = owner.registry;
            if (resumed == 0) {
               owner.pauseSent = true;
               registry.handleEvent(LifecycleEvent.ON_PAUSE);
            }
            // This check runs after the pause step, so a pause sent in this run already enables
            // the stop.
            if (owner.startedCount == 0 && owner.pauseSent) {
               registry.handleEvent(LifecycleEvent.ON_STOP);
               owner.stopSent = true;
            }
            return;
         }
      }
   }

   /**
    * Marks a session active at most once and counts it in the shared usage counter.
    */
   private final void markActive() {
      ActiveSession session = (ActiveSession) this.payload;
      // Returning early keeps a repeated run from counting the same session twice.
      if (session.active) {
         return;
      }
      session.active = true;
      UsageCounter counter = session.usageCounter;
      synchronized (counter) {
         // The increment and test happen under the counter's lock, so onFirstUse runs only on the
         // 0-to-1 step. For example, a count of 0 becomes 1 and fires the callback, while a count
         // of 1 becomes 2 and does not.
         if (++counter.count == 1) {
            counter.onFirstUse();
         }
      }
   }

   private final void updateNetworkState() {
      NetworkListenerEntry entry = (NetworkListenerEntry) this.payload;
      // The listener is read through a reference; when get() yields null, nothing is updated.
      NetworkChangeListener listener = (NetworkChangeListener) entry.listenerRef.get();
      if (listener != null) {
         int networkType = entry.observer.getNetworkType();
         BandwidthEstimator estimator = listener.estimator;
         // All reads and writes of the estimator's fields happen under its lock.
         synchronized (estimator) {
            int previousType = estimator.networkType;
            // Acts only when no type has been recorded yet, or when the estimator resets on every
            // network change.
            if (previousType == C.NETWORK_TYPE_UNKNOWN || estimator.resetOnNetworkChange) {
               // Returns early when the type is unchanged and a country code is already known.
               if (previousType == networkType && estimator.countryCode != null) {
                  return;
               }
               // The new type is stored even for offline, unknown and other types, which skip the
               // reset below.
               estimator.networkType = networkType;
               // The offline, unknown and other network types leave the current estimate untouched
               if (networkType != C.NETWORK_TYPE_OFFLINE && networkType != C.NETWORK_TYPE_UNKNOWN && networkType != C.NETWORK_TYPE_OTHER) {
                  // The country code is resolved only once: from the telephony network ISO when it
                  // is non-empty, otherwise from the default locale's country.
                  if (estimator.countryCode == null) {
                     Context context = estimator.context;
                     String countryCode;
                     TelephonyManager telephonyManager;
                     String networkCountryIso;
                     if (context != null
                           && (telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)) != null
                           && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                        countryCode = CountryCodes.normalize(networkCountryIso);
                     } else {
                        countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
                     }
                     estimator.countryCode = countryCode;
                  }
                  // The estimate restarts from the initial bitrate for the new network type.
                  estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  // Reports the partly collected sample first. The elapsed time counts only while
                  // streams are open: with streamCount 1, sampleStartMs 1000 and a current time of
                  // 1500, 500 ms is reported with sampleBytes; with no streams, 0 is reported.
                  estimator.notifySample(estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                  estimator.sampleStartMs = elapsedRealtime;
                  estimator.sampleBytes = 0L;
                  estimator.totalElapsedMs = 0L;
                  estimator.totalBytes = 0L;
                  PercentileWindow percentile = estimator.percentile;
                  // The percentile window and totals are emptied, so later estimates use only
                  // samples taken on the new network.
                  percentile.samples.clear();
                  percentile.sortOrder = -1;
                  percentile.nextSampleIndex = 0;
                  percentile.totalWeight = 0;
               }
            }
         }
      }
   }

   /**
    * Releases the held wake lock, if any, while holding the holder's monitor.
    */
   private final void releaseWakeLock() {
      ObjectHolder holder = (ObjectHolder) this.payload;
      synchronized (holder) {
         PowerManager.WakeLock lock = (PowerManager.WakeLock) holder.value;
         // A holder with no lock is skipped.
         if (lock != null) {
            lock.release();
         }
      }
   }

   /**
    * Releases the held Wi-Fi lock, if any, under the same holder-monitor rule as the wake lock.
    */
   private final void releaseWifiLock() {
      ObjectHolder holder = (ObjectHolder) this.payload;
      synchronized (holder) {
         WifiManager.WifiLock lock = (WifiManager.WifiLock) holder.value;
         if (lock != null) {
            lock.release();
         }
      }
   }
}

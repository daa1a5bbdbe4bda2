/*
 * Wraps many small jobs in one Runnable: the kind fixed at construction picks a branch in run(),
 * and that branch casts target to the type it expects, so a kind paired with the wrong target
 * fails with ClassCastException. Most branches make one call on the target. The longer jobs
 * (draining a task scheduler, copying a stream, re-arming an attach watcher, handing off a pending
 * channel value) live in four private helpers. Several branches post or submit this same runner
 * again, to the next animation frame or to an executor, so one instance can run repeatedly until
 * its target's state ends the cycle.
 */
package com.tormevan;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.autoscroll.FlingScroller;
import com.autoscroll.ListAutoScroller;
import com.channels.ChannelHost;
import com.checks.Checks;
import com.cleanup.ReferenceCleaner;
import com.concurrent.ScheduledTask;
import com.concurrent.TaskQueue;
import com.concurrent.TaskScheduler;
import com.connection.ClientSession;
import com.connection.ConnectionClient;
import com.connection.ConnectionHost;
import com.zalvilix.ListenerHost;
import com.download.StreamException;
import com.download.StreamReader;
import com.drawables.AnimatedDrawable;
import com.errors.ErrorHandler;
import com.fades.FadeAnimator;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.ConnectionResult;
import com.jobs.CleanupJob;
import com.priledor.LayoutRefresher;
import com.listeners.Listener;
import com.listeners.ListenerEvent;
import com.listeners.ListenerHub;
import com.menu.MenuWrapper;
import com.messaging.MessengerHost;
import com.panels.Counter;
import com.panels.PanelHost;
import com.altenor.AttachListener;
import com.altenor.AttachWatcher;
import com.progress.ProgressController;
import com.recycler.FlingState;
import com.recycler.RecyclerHolder;
import com.recycler.ScrollMetrics;
import com.refs.CleanupRef;
import com.gardelia.queue.ScrollController;
import com.service.ServiceClient;
import com.sources.TaskSource;
import com.tabs.TabIndicator;
import com.tasklogs.TaskLogs;
import com.tasks.TaskInfo;
import com.widgets.StateDrawableHost;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TaskRunner implements Runnable
{

    /**
     * Selects the branch taken by run(); values with no case of their own, including negatives,
     * fall to the default branch.
     */
    public final int kind;
    /**
     * Shared by every branch and cast per branch, so its runtime type must match what the chosen
     * kind expects.
     */
    public final Object target;

    /**
     * The client argument is not stored; only the source is kept, and the kind is fixed at 28.
     */
    public TaskRunner(final ConnectionClient client, final TaskSource source) {
                this.kind = 28;
                this.target = source;
            }

    /**
     * The caller pairs kind with a target of the matching type; nothing here checks the pairing.
     */
    public TaskRunner(final Object o, final int kind) {
                this.kind = kind;
                this.target = o;
            }

    /**
     * Runs the scheduler's tasks one after another on the current thread until nextTask() returns
     * null. When FINE logging is on, each run is timed with nanoTime and logged as started,
     * finished or failed.
     */
    private final void drainTasks() {
                while (true) {
                    final TaskScheduler scheduler = (TaskScheduler)this.target;
                    final ScheduledTask task;
                    // The scheduler's monitor is held only while the next task is taken, not while
                    // it runs, so other threads can enqueue or take tasks during a long run.
                    synchronized (scheduler) {
                        task = scheduler.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    final TaskQueue queue = task.queue;
                    Checks.checkNotNull(queue);
                    final TaskScheduler runner = (TaskScheduler)this.target;
                    // Read once per task so the start time and both end logs agree on whether
                    // timing is active.
                    final boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        final TaskInfo backend = queue.scheduler.backend;
                        startNanos = System.nanoTime();
                        TaskLogs.log(task, queue, "starting");
                    }
                    else {
                        // Placeholder start time, read only by log branches that are gated on the
                        // same flag.
                        startNanos = -1L;
                    }
                    try {
                        TaskScheduler.runTask(runner, task);
                    }
                    catch (Throwable e) {
                        try {
                            // keep draining on another thread before the failure propagates
                            ((ThreadPoolExecutor)runner.backend.target).execute(this);
                            throw e;
                        }
                        finally {
                            // Runs after the rethrow begins, so the failure and its duration are
                            // still logged while the Throwable propagates to the caller.
                            if (loggable) {
                                final TaskInfo backend = queue.scheduler.backend;
                                TaskLogs.log(task, queue, "failed a run in ".concat(TaskLogs.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        final TaskInfo backend = queue.scheduler.backend;
                        TaskLogs.log(task, queue, "finished run in ".concat(TaskLogs.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }

    /**
     * Clears the watcher's pending flag, empties the shared pending queue, then either flushes
     * right away when the view is attached or waits for attachment.
     */
    private final void resumeAttach() {
                // The lock taken is this runner's own monitor, not the watcher's, so it only
                // orders against code that synchronizes on the same runner.
                synchronized (this) {
                    ((AttachWatcher)this.target).pendingFlag = false;
                }
                // Every queued entry is discarded without being looked at; only emptying the queue
                // matters here.
                while (AttachWatcher.pendingQueue.poll() != null) {
                }
                // Removing the listener before adding it keeps a view that is re-armed several
                // times from holding duplicate registrations.
                if (!((AttachWatcher)this.target).view.isAttachedToWindow()) {
                    final View view = ((AttachWatcher)this.target).view;
                    final AttachListener listener = AttachWatcher.attachListener;
                    view.removeOnAttachStateChangeListener(listener);
                    ((AttachWatcher)this.target).view.addOnAttachStateChangeListener(listener);
                    return;
                }
                ((AttachWatcher)this.target).flushAttach();
            }

    /**
     * Resumes a copy from the position recorded in progress, reading the source in 8192-byte
     * chunks and writing each chunk to progress until read() returns -1. Progress is reported
     * after every chunk and once more at the end. Any Throwable only increments errorCount; the
     * finally block still closes the reader and reports where the copy stopped.
     */
    private final void copyStream() {
                final StreamReader streamReader = (StreamReader)this.target;
                // Stays -1 if length() is never reached, so the final report then shows an unknown
                // length.
                long length = -1L;
                long position = 0L;
                try {
                    position = streamReader.progress.position();
                    streamReader.source.seek(position);
                    length = streamReader.source.length();
                    final byte[] buffer = new byte[8192];
                    while (true) {
                        final int read = streamReader.source.read(buffer);
                        // End of source: finish() runs first, then percent is forced to 100 and
                        // published.
                        if (read == -1) {
                            streamReader.finish();
                            streamReader.percent = 100;
                            streamReader.setPercent(streamReader.percent);
                            break;
                        }
                        // The cancel and interrupt checks happen under the same lock as the write,
                        // so a cancel made under that lock stops the copy before the next chunk is
                        // written.
                        synchronized (streamReader.lock) {
                            if (Thread.currentThread().isInterrupted() || streamReader.cancelled) {
                                break;
                            }
                            streamReader.progress.write(read, buffer);
                        }
                        // Advanced only after a successful write. Example: resuming at 16384 and
                        // writing one full 8192-byte chunk reports 24576.
                        position += read;
                        streamReader.notifyProgress(position, length);
                    }
                }
                catch (Throwable t) {
                    streamReader.errorCount.incrementAndGet();
                    final boolean streamError = t instanceof StreamException;
                }
                finally {
                    streamReader.close();
                    // Reports the last written position even after an error or cancel, so
                    // listeners see where the copy ended.
                    streamReader.notifyProgress(position, length);
                }
            }

    /**
     * Takes the pending value and leaves the NONE marker under the lock, then delivers outside it,
     * so each value is handed over once and deliver() runs without holding the lock.
     */
    private final void dispatchPending() {
                final ChannelHost channelHost = (ChannelHost)this.target;
                Object pending;
                synchronized (channelHost.lock) {
                    pending = channelHost.pending;
                    channelHost.pending = ChannelHost.NONE;
                }
                channelHost.deliver(pending);
            }

    public final void run() {
                switch (this.kind) {
                    case 0: {
                        // Worker loop: it runs queued tasks until the queue is empty, then waits
                        // for more, and may retire the thread when more workers exist than
                        // maxIdle.
                        final WorkerQueue workerQueue = (WorkerQueue)this.target;
                        // set once this thread has already given back its worker slot
                        boolean released = false;
                        try {
                            final AtomicInteger idle = workerQueue.idle;
                            Runnable runnable = (Runnable)((Queue)workerQueue.tasks).poll();
                            while (workerQueue.isRunning()) {
                                final AtomicInteger workers = workerQueue.workers;
                                // Drains everything already queued before the thread counts itself
                                // idle; a stop observed mid-drain ends the drain.
                                for (; runnable != null && workerQueue.isRunning(); runnable = (Runnable)((Queue)workerQueue.tasks).poll()) {
                                    runnable.run();
                                }
                                // The idle count covers only the waiting phase, and the finally
                                // below undoes it even when take() or poll() is interrupted.
                                idle.incrementAndGet();
                                try {
                                    while (workerQueue.isRunning() && runnable == null) {
                                        // A keep-alive of zero or less means idle workers block
                                        // forever and never retire.
                                        if (workerQueue.keepAliveMs <= 0) {
                                            runnable = (Runnable)((BlockingQueue)workerQueue.tasks).take();
                                            continue;
                                        }
                                        final int count = workers.get();
                                        if (count > workerQueue.maxIdle) {
                                            final AtomicLong lastIdleCheck = workerQueue.lastIdleCheck;
                                            final long last = lastIdleCheck.get();
                                            final long now = System.currentTimeMillis();
                                            // Only one thread can retire per keep-alive window:
                                            // the lastIdleCheck CAS claims the window and the
                                            // workers CAS removes exactly one worker. Example:
                                            // keepAliveMs 60000, maxIdle 2, workers 4: the first
                                            // thread to get here retires and workers becomes 3;
                                            // the next can retire only once more than 60000 ms
                                            // have passed.
                                            if ((last == 0L || now - last > workerQueue.keepAliveMs)
                                                    && lastIdleCheck.compareAndSet(last, now)
                                                    && workers.compareAndSet(count, count - 1)) {
                                                // Marks the worker count as already lowered, so the
                                                // outer finally does not decrement it a second time.
                                                released = true;
                                                return;
                                            }
                                        }
                                        // A timed wait, so a waiting thread comes back to the
                                        // retire check about once per keep-alive period.
                                        runnable = (Runnable)((BlockingQueue)workerQueue.tasks).poll(workerQueue.keepAliveMs, TimeUnit.MILLISECONDS);
                                    }
                                }
                                finally {
                                    idle.decrementAndGet();
                                }
                            }
                        }
                        catch (InterruptedException e) {
                            ((ErrorHandler)WorkerQueue.errorHandler).onInterrupted(e);
                        }
                        catch (Exception e) {
                            ((ErrorHandler)WorkerQueue.errorHandler).onError(e);
                        }
                        finally {
                            // Covers every other exit (a stop, an interrupt or a task exception),
                            // lowering the count exactly once per thread.
                            if (!released) {
                                workerQueue.workers.decrementAndGet();
                            }
                            workerQueue.threads.remove(Thread.currentThread());
                        }
                        return;
                    }
                    case 1: {
                        ((RecyclerView)((RecyclerHolder)this.target).view).performHapticFeedback(0);
                        return;
                    }
                    case 2: {
                        // Edge auto-scroll for a drag: when the current y falls in the top or
                        // bottom band of height extent × ratio, the list scrolls toward that edge,
                        // and the step grows sharply as the point nears the edge.
                        final FlingState flingState = (FlingState)this.target;
                        final ScrollMetrics metrics = flingState.metrics;
                        final float extent = metrics.extent();
                        final float ratio = flingState.ratio;
                        int edge = (int)(extent * ratio);
                        final int y = flingState.currentPoint.y;
                        int delta;
                        // Example: extent 1000 and ratio 0.1 give edge 100; y 40 gives delta -60,
                        // and y 950 gives 950 - 1000 + 100 = 50.
                        if (y <= edge) {
                            delta = y - edge;
                        }
                        else if (y >= metrics.extent() - edge) {
                            delta = flingState.currentPoint.y - metrics.extent() + edge;
                        }
                        else {
                            delta = 0;
                        }
                        if (delta != 0) {
                            // Before scrolling has begun, the drag must have moved at least 2 ×
                            // ratio × band from where it started. In the example that is 2 × 0.1 ×
                            // 100 = 20 px; a shorter drag ends this frame without scrolling.
                            if (!flingState.scrolling) {
                                final Point point = flingState.currentPoint;
                                final int threshold = (int)(2.0f * ratio * (metrics.extent() * ratio));
                                if (Math.abs(flingState.startPoint.y - point.y) < threshold) {
                                    return;
                                }
                            }
                            flingState.scrolling = true;
                            // Once this runs, edge holds the signed distance into the band that
                            // the step is computed from.
                            if (delta <= edge) {
                                edge = delta;
                            }
                            final int size = (int)(metrics.extent() * ratio);
                            final int sign = (int)Math.signum(edge);
                            // Step = sign × 70 × (|edge| / size)^10, with the fraction capped at
                            // 1. A delta of -100 gives -70, while -60 gives -70 × 0.6^10 ≈ -0.42,
                            // which truncates to 0.
                            final int step = (int)((float)(sign * 70) * (float)Math.pow(Math.min(1.0f, (float)Math.abs(edge) / size), 10.0));
                            // A zero step falls back to one pixel in the scroll direction, so
                            // scrolling never stalls inside the band.
                            final int scrollBy = step != 0 ? step : sign;
                            final RecyclerView recyclerView = metrics.recyclerView;
                            recyclerView.scrollBy(0, scrollBy);
                            final TaskRunner callback = flingState.callback;
                            // Removing the callback before reposting leaves at most one scroll
                            // frame queued.
                            recyclerView.removeCallbacks(callback);
                            recyclerView.postOnAnimation(callback);
                        }
                        return;
                    }
                    case 3: {
                        final MessengerHost messengerHost = (MessengerHost)this.target;
                        // Drops the owner Messenger's binder from the set of pending clients.
                        messengerHost.pending.clients.remove(((Messenger)messengerHost.owner.target).getBinder());
                        return;
                    }
                    case 4: {
                        // Nothing happens until an event is set. A non-null value goes to every
                        // listener; otherwise the event's failure is delivered through the hub.
                        if (((ListenerHub)this.target).event != null) {
                            final ListenerEvent event = ((ListenerHub)this.target).event;
                            final Object value = event.value;
                            if (value != null) {
                                final ListenerHub hub = (ListenerHub)this.target;
                                synchronized (hub) {
                                    // The loop walks a copy, so listeners that change the hub's
                                    // list during dispatch do not disturb this iteration. The
                                    // hub's lock is still held for the whole pass.
                                    for (final Iterator iterator = new ArrayList<>(hub.listeners).iterator(); iterator.hasNext();) {
                                        final Listener listener = (Listener)iterator.next();
                                        listener.dispatch(value);
                                    }
                                }
                            }
                            else {
                                ListenerHub.deliver((ListenerHub)this.target, event.failure);
                            }
                        }
                        return;
                    }
                    case 5: {
                        final ReferenceCleaner referenceCleaner = (ReferenceCleaner)this.target;
                        while (true) {
                            try {
                                while (true) {
                                    // remove() blocks until a reference is enqueued; only an
                                    // interrupt ends the loop.
                                    referenceCleaner.cleanUp((CleanupRef)((ReferenceQueue)referenceCleaner.queue).remove());
                                }
                            }
                            catch (InterruptedException ex) {
                                // Restores the interrupt flag that remove() cleared, so code that
                                // owns this thread can still see the stop request.
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                    }
                    case 6: {
                        ((ScrollController)this.target).applyScroll(false);
                        return;
                    }
                    case 7: {
                        final StateDrawableHost host = (StateDrawableHost)this.target;
                        // The cached value is dropped before the state-change callback runs.
                        host.cachedState = null;
                        host.drawableStateChanged();
                        return;
                    }
                    case 8: {
                        ((Toolbar)this.target).showOverflowMenu();
                        return;
                    }
                    case 9: {
                        copyStream();
                        return;
                    }
                    case 10: {
                        ((ProgressController)this.target).setProgress(0);
                        return;
                    }
                    case 11: {
                        ((CastSeekBar)this.target).sendAccessibilityEvent(4);
                        return;
                    }
                    case 12: {
                        final AndroidComposeView view = (AndroidComposeView)this.target;
                        // Removes any other posted copy of this runner, so at most one simulated
                        // event follows each post.
                        view.removeCallbacks(this);
                        final MotionEvent previousMotionEvent = view.previousMotionEvent;
                        if (previousMotionEvent != null) {
                            final boolean wasMouseEvent = previousMotionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                            final int actionMasked = previousMotionEvent.getActionMasked();
                            // Resends only while a gesture is still live. A mouse stream ends on
                            // HOVER_EXIT or UP; any other tool ends on UP.
                            if (wasMouseEvent ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_UP) {
                                // Example: a last event of HOVER_ENTER or HOVER_MOVE is replayed
                                // as HOVER_MOVE; a touch DOWN or MOVE is replayed as ACTION_MOVE,
                                // stamped with relayoutTime.
                                final int action = actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                                final AndroidComposeView composeView = (AndroidComposeView)this.target;
                                composeView.sendSimulatedEvent(previousMotionEvent, action, composeView.relayoutTime, false);
                            }
                        }
                        return;
                    }
                    case 13: {
                        final TabIndicator tabIndicator = (TabIndicator)this.target;
                        final VerticalTabLayout tabLayout = tabIndicator.tabLayout;
                        final int gravity = tabLayout.mIndicatorGravity;
                        // Gravity 5 sets x so the indicator ends at the right edge (width 200,
                        // indicator 6 gives x 194). Gravity 119 saves the indicator width and then
                        // widens it to the whole view.
                        if (gravity == 5) {
                            tabIndicator.indicatorX = tabIndicator.getWidth() - tabIndicator.tabLayout.mIndicatorWidth;
                        }
                        else if (gravity == 119) {
                            tabIndicator.savedX = tabLayout.mIndicatorWidth;
                            tabLayout.mIndicatorWidth = tabIndicator.getWidth();
                        }
                        tabIndicator.invalidate();
                        return;
                    }
                    case 14: {
                        dispatchPending();
                        return;
                    }
                    case 15: {
                        // One frame of list auto-scroll. The branch reposts itself each frame
                        // while running stays true and content remains.
                        final ListAutoScroller autoScroller = (ListAutoScroller)this.target;
                        if (autoScroller.running) {
                            final boolean started = autoScroller.started;
                            final FlingScroller scroller = autoScroller.scroller;
                            // First frame after a start: the clock is reset, endTime -1 marks that
                            // no stop is pending, and velocityScale begins at 0.5.
                            if (started) {
                                autoScroller.started = false;
                                final long currentAnimationTimeMillis = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                                scroller.endTime = -1L;
                                scroller.lastTime = currentAnimationTimeMillis;
                                scroller.velocityScale = 0.5f;
                            }
                            // Stops once a stop time is set and duration has passed beyond it, or
                            // once the list has no more to scroll.
                            if ((scroller.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.endTime + scroller.duration) || !autoScroller.hasMore()) {
                                autoScroller.running = false;
                            }
                            else {
                                final boolean needsCancel = autoScroller.needsCancel;
                                final View view = autoScroller.view;
                                // Sends a single ACTION_CANCEL so the view ends its ongoing
                                // gesture before programmatic scrolling takes over.
                                if (needsCancel) {
                                    autoScroller.needsCancel = false;
                                    final long uptimeMillis = SystemClock.uptimeMillis();
                                    final MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                    view.onTouchEvent(cancel);
                                    cancel.recycle();
                                }
                                if (scroller.lastTime == 0L) {
                                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                                }
                                final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                                final float interpolate = scroller.interpolate(currentAnimationTimeMillis2);
                                final long elapsed = currentAnimationTimeMillis2 - scroller.lastTime;
                                scroller.lastTime = currentAnimationTimeMillis2;
                                // The factor 4i - 4i² is 0 at i = 0 and i = 1 and peaks at 1 at i
                                // = 0.5. Example: 16 ms elapsed, i 0.5 and multiplier 10 scroll
                                // 160 px.
                                final int scrollBy = (int)(elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scroller.multiplier);
                                autoScroller.listScroller.scrollListBy(scrollBy);
                                view.postOnAnimation(this);
                            }
                        }
                        return;
                    }
                    case 16: {
                        final AnimatedDrawable animatedDrawable = (AnimatedDrawable)this.target;
                        animatedDrawable.setRunning(true);
                        animatedDrawable.invalidateSelf();
                        return;
                    }
                    case 17: {
                        final FadeAnimator fadeAnimator = (FadeAnimator)this.target;
                        final int state = fadeAnimator.state;
                        final ValueAnimator animator = fadeAnimator.animator;
                        // State 1 cancels the running animation first; state 2 fades out directly;
                        // any other state leaves the animator untouched.
                        if (state != 1) {
                            if (state != 2) {
                                return;
                            }
                        }
                        else {
                            animator.cancel();
                        }
                        fadeAnimator.state = 3;
                        // Fades from the current value down to 0, so the animator must hold Float
                        // values. State 3 marks that the fade-out is underway.
                        animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0f);
                        animator.setDuration(500);
                        animator.start();
                        return;
                    }
                    case 18: {
                        return;
                    }
                    case 19: {
                        ((LayoutRefresher)this.target).refresh();
                        return;
                    }
                    case 20: {
                        ((ListenerHost)this.target).dispatchAll();
                        return;
                    }
                    case 21: {
                        resumeAttach();
                        return;
                    }
                    case 22: {
                        drainTasks();
                        return;
                    }
                    case 23: {
                        final ViewPager pager = (ViewPager)this.target;
                        return;
                    }
                    case 24: {
                        final PanelHost panelHost = (PanelHost)this.target;
                        final Counter counter = panelHost.counter;
                        final Menu obtainMenu = panelHost.obtainMenu();
                        final MenuWrapper menuWrapper;
                        if (obtainMenu instanceof MenuWrapper) {
                            menuWrapper = (MenuWrapper)obtainMenu;
                        }
                        else {
                            menuWrapper = null;
                        }
                        if (menuWrapper != null) {
                            // Update notifications are held back while the menu is cleared and
                            // rebuilt, and the finally block releases them even if a callback
                            // throws.
                            menuWrapper.beginUpdate();
                        }
                        try {
                            obtainMenu.clear();
                            // If create returns false, prepare is never called; if either returns
                            // false, the menu is left empty.
                            if (!counter.onCreatePanelMenu(0, obtainMenu) || !counter.onPreparePanel(0, null, obtainMenu)) {
                                obtainMenu.clear();
                            }
                        }
                        finally {
                            if (menuWrapper != null) {
                                menuWrapper.endUpdate();
                            }
                        }
                        return;
                    }
                    case 25: {
                        ((ClientSession)this.target).start();
                        return;
                    }
                    case 26: {
                        final ServiceClient signOutHandler = ((ClientSession)((TaskInfo)this.target).target).signOutHandler;
                        // The log line carries the handler's class name.
                        signOutHandler.log(signOutHandler.getClass().getName().concat(" disconnecting because it was signed out."));
                        return;
                    }
                    case 27: {
                        ((ConnectionHost)this.target).failureCallback.onFailure(new ConnectionResult(4));
                        return;
                    }
                    case 28: {
                        throw null;
                    }
                    default: {
                        // Reached by any kind with no case of its own; the job is unbound from its
                        // own dispatcher.
                        final CleanupJob cleanupJob = (CleanupJob)this.target;
                        cleanupJob.mTaskDispatcher.unbind(cleanupJob);
                        return;
                    }
                }
            }
}

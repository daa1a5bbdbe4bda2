/*
 * Carries one deferred action as a Runnable. kind picks a branch in run, and target, payload and
 * extra are that branch's three arguments, each cast to the type the branch expects. Branches
 * complete a DNS send, update a danmaku view, request permissions, schedule a transport event,
 * feed player and audio dispatchers, and rebuild a playback queue. Others forward load and HTTP
 * results to listeners, end a view transition, sync a surface, release a media session or an audio
 * track, store a loaded entry, or start emoji font loading. The audio-track release shares a
 * pending count and an executor with other tasks through a static holder.
 */
package com.zalrorix.async;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.media3.session.MediaSessionService;

import com.adapter.PlayerAdapter;
import com.audio.AudioDispatcher;
import com.audio.ReleaseExecutorHolder;
import com.backend.Backend;
import com.callback.ScheduleCallback;
import com.collect.FixedList;
import com.collect.ListBuilder;
import com.compat.SurfaceSyncCompat;
import com.controller.PlayerWrapper;
import com.controller.SurfaceTransactions;
import com.zalvilix.CallTask;
import com.emoji.EmojiLoadState;
import com.encoding.EncodingBackend;
import com.eventstore.EventRepository;
import com.fonts.EmojiFontLoader;
import com.fonts.FontLoadCallback;
import com.fonts.FontProviderConfig;
import com.graphics.Transactions;
import com.guard.TransactionRunner;
import com.holders.SessionHolder;
import com.http.HttpCall;
import com.http.HttpCallback;
import com.http.HttpResponse;
import com.initializer.EmojiInitializer;
import com.items.MediaEntry;
import com.listeners.PermissionListener;
import com.loading.LoadEvent;
import com.loading.LoadListener;
import com.loading.LoadResult;
import com.media.ListenerHost;
import com.media.MediaLog;
import com.mediaservice.ServiceSession;
import com.mediaservice.SessionListener;
import com.mediaservice.SessionManager;
import com.obtalix.FontProviders;
import com.params.ParamSet;
import com.permissions.PermissionRequester;
import com.playback.PlaybackQueue;
import com.playback.StateBinder;
import com.player.PlayerHandle;
import com.queue.RequestQueue;
import com.release.DispatcherHolder;
import com.runtime.ParameterChecks;
import com.solrenix.film.video.data.VodDanmakuConfig;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.scheduling.EventScheduler;
import com.scheduling.SchedulerTask;
import com.session.ListenerBridge;
import com.session.PlaybackRequest;
import com.session.ResultCallback;
import com.session.SessionState;
import com.store.EntryHolder;
import com.store.EntryLoader;
import com.store.StoreChanger;
import com.store.StoreEntry;
import com.store.StoreRequest;
import com.store.StoreState;
import com.surface.SurfaceSyncController;
import com.video.tabs.TaskRunnable;
import com.transition.TransitionAnimator;
import com.transition.TransitionController;
import com.transport.TransportEvent;
import com.transport.TransportRequest;
import com.evnodor.VideoCacheUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;

public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run; any value outside 0 to 17, negatives included, reaches the
     * emoji-font default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    /**
     * Within run, only case 4 reads this field. The general constructor leaves it null, so kind 4
     * needs the dedicated constructor.
     */
    public ScheduleCallback scheduleCallback;

    /**
     * The caller must pair kind with a target, payload and extra of the types that branch casts
     * to, or run throws ClassCastException.
     */
    public TaskRunner(Object target, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixed to kind 4; the callback hears how the scheduling of the event ended.
     */
    public TaskRunner(EventScheduler scheduler, TransportRequest request, ScheduleCallback callback, TransportEvent event) {
        this.kind = 4;
        this.target = scheduler;
        this.payload = request;
        this.extra = event;
        this.scheduleCallback = callback;
    }

    /**
     * Flushes and releases the track. The finally block then notifies the host and counts down
     * pending releases, even if flush or release throws.
     */
    private void runReleaseTrack() {
        AudioTrack track = (AudioTrack) target;
        Handler looperHandler = (Handler) payload;
        ListenerHost host = (ListenerHost) extra;

        try {
            track.flush();
            track.release();
        } finally {
            // Notify the listener only while the handler's thread is still alive.
            if (looperHandler.getLooper().getThread().isAlive()) {
                // Posts a TaskRunnable for the host, with code 8, onto the handler's thread
                // instead of calling it on this thread.
                looperHandler.post(
                        new TaskRunnable(
                                host,
                                8));
            }

            // The lock guards the shared pending count. With two pending releases, the count goes
            // 2 to 1 and then 1 to 0, and only the second release shuts the shared executor down
            // and clears it to null.
            synchronized (ReleaseExecutorHolder.releaseLock) {
                if (--ReleaseExecutorHolder.pendingReleaseCount == 0) {
                    ExecutorService releaseExecutor = ReleaseExecutorHolder.releaseExecutor;
                    // getClass throws NullPointerException here if the holder's executor is
                    // already null.
                    releaseExecutor.getClass();
                    releaseExecutor.shutdown();
                    ReleaseExecutorHolder.releaseExecutor = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SimpleResolver.completeSend((SimpleResolver) target, (CompletableFuture) payload, (Message) extra);
                break;
            case 1: {
                // Only the list's font config and the item list reach the view.
                VodDanmakuConfig config = ((VodDanmakuList) payload).getFont();
                ((XuVodDanmakuView) target).applyDanmaku(config, (List) extra);
                break;
            }
            case 3: {
                PermissionListener listener = (PermissionListener) target;
                // getClass fails fast with NullPointerException for a null listener, before any
                // request is made.
                listener.getClass();
                PermissionRequester.request((Activity) payload, (List) extra, listener);
                break;
            }
            case 4: {
                TransportRequest request = (TransportRequest) payload;
                String backendName = request.backendName;
                TransportEvent event = (TransportEvent) extra;
                EventScheduler trigger = (EventScheduler) target;
                trigger.getClass();

                Logger logger = EventScheduler.LOGGER;
                String message;

                try {
                    Backend backend = trigger.backendRegistry.get(backendName);

                    if (backend == null) {
                        message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // The failure goes to the callback, not thrown; this path ends after it.
                        scheduleCallback.onSchedule(new IllegalArgumentException(message));

                    } else {
                        // The backend must be an EncodingBackend. A ClassCastException is an
                        // Exception, so the catch below reports it to the callback.
                        TransportEvent encoded = ((EncodingBackend) backend).encode(event);

                        TransactionRunner scheduler = trigger.guard;
                        // The task carries the original request together with the encoded event,
                        // not the raw one.
                        SchedulerTask task = new SchedulerTask(
                                trigger,
                                0,
                                (TransportRequest) payload,
                                encoded);

                        ((EventRepository) scheduler).runGuarded(task);
                        // Success is signalled with null, and only after runGuarded returns. If
                        // runGuarded throws, this call is skipped and the catch reports the error
                        // instead.
                        scheduleCallback.onSchedule(null);
                    }

                } catch (Exception error) {
                    // Any failure from lookup, encoding or the guarded run is logged and handed
                    // to the callback.
                    message = "Error scheduling event " + error.getMessage();
                    logger.warning(message);
                    scheduleCallback.onSchedule(error);
                    break;
                }
                break;
            }
            case 5: {
                PlayerHandle player = (PlayerHandle) target;
                // Null-checks the player before its adapter is read.
                player.getClass();

                androidx.media3.common.Format mediaItem = (androidx.media3.common.Format) payload;
                PlaybackRequest item = (PlaybackRequest) extra;

                PlayerAdapter adapter = (PlayerAdapter) player.adapter;

                adapter.submit(mediaItem, item);
                break;
            }
            case 6: {
                ResultCallback callback = (ResultCallback) target;
                callback.getClass();

                List commands = ((ListBuilder) payload).build();
                PlayerWrapper wrapper = callback.wrapper;
                SessionState session = wrapper.session;
                session.getClass();
                PlaybackQueue player = wrapper.queue;
                player.getClass();

                // The items are replaced even by an empty list. For example, commands [a, b] with
                // extra b give items [a, b], current a and selected b.
                player.items = FixedList.copyOf(commands);
                // With no commands, current and selected keep their earlier values and extra is
                // not checked.
                if (!commands.isEmpty()) {
                    player.current = (MediaEntry) commands.get(0);
                    MediaEntry selected = (MediaEntry) extra;
                    selected.getClass();
                    player.selected = selected;
                }

                // An existing resolution is kept. It is computed from the session, items, current
                // entry and params only when none is set yet.
                if ((MediaEntry) player.resolved == null) {
                    player.resolved = PlaybackQueue.resolve(
                            session, (FixedList) player.items, (MediaEntry) player.current, (ParamSet) player.params);
                }
                // The queue is refreshed from a fresh session snapshot on every run of this case.
                player.update(session.snapshot());
                break;
            }
            case 7: {
                ListenerBridge cast = (ListenerBridge) target;
                PlayerWrapper wrapper = (PlayerWrapper) cast.owner.listener;

                // The payload Pair holds the Integer tag first and the MediaEntry second; the
                // owner's listener must be a PlayerWrapper.
                Pair source = (Pair) payload;
                Integer tag = (Integer) source.first;
                MediaEntry block = (MediaEntry) source.second;

                wrapper.onLoadCompleted(tag, block, (LoadResult) extra);
                break;
            }
            case 8: {
                ListenerBridge bridge = (ListenerBridge) target;
                PlayerWrapper listener = (PlayerWrapper) bridge.owner.listener;

                Pair source = (Pair) payload;
                // Uses the same Pair layout as case 7, with extra as the Exception.
                listener.onLoadError((Integer) source.first, (MediaEntry) source.second, (Exception) extra);
                break;
            }
            case 9: {
                ViewGroup host = (ViewGroup) target;
                // Both checks fail with the given names before any view work starts.
                ParameterChecks.checkNotNull(host, "$container");
                TransitionAnimator animator = (TransitionAnimator) extra;
                ParameterChecks.checkNotNull(animator, "this$0");

                // The view's transition is ended on its container before the controller is told
                // the animator is complete.
                host.endViewTransition((View) payload);
                ((TransitionController) animator.owner.controller).complete(animator);
                break;
            }
            case 10: {
                CallTask dispatcher = (CallTask) target;
                HttpCall call = (HttpCall) dispatcher.call;

                // Cancellation is checked when this task runs, not when it was queued. A canceled
                // call gets an IOException with the message Canceled, and the response in extra is
                // never delivered.
                if (call.callState.isCanceled()) {
                    ((HttpCallback) payload).onFailure(
                            call,
                            new IOException("Canceled"));

                } else {
                    ((HttpCallback) payload).onResponse(call, (HttpResponse) extra);
                }
                break;
            }
            case 11: {
                CallTask dispatcher = (CallTask) target;
                // The failure in extra is forwarded whatever the call's cancel state.
                HttpCall call = (HttpCall) dispatcher.call;
                ((HttpCallback) payload)
                        .onFailure(call, (Throwable) extra);
                break;
            }
            case 12: {
                LoadEvent request = (LoadEvent) target;
                int reqId = request.id;
                LoadListener controller = (LoadListener) payload;
                // The id and source come from the event in target; the listener is in payload and
                // the exception in extra.
                controller.onLoadError(reqId, request.source, (Exception) extra);
                break;
            }
            case 13: {
                LoadEvent request = (LoadEvent) target;
                int reqId = request.id;
                LoadListener controller = (LoadListener) payload;
                controller.onLoadCompleted(reqId, request.source, (LoadResult) extra);
                break;
            }
            case 14: {
                SurfaceSyncController controller = (SurfaceSyncController) target;
                controller.getClass();

                SurfaceView surfaceView = (SurfaceView) payload;
                // getRootSurfaceControl returns null when the view is not attached to a window. In
                // that case nothing in this branch runs, not even the runnable in extra.
                AttachedSurfaceControl surface = surfaceView.getRootSurfaceControl();

                if (surface != null) {
                    SurfaceSyncGroup group = SurfaceSyncCompat.newSyncGroup();
                    controller.syncGroup = group;

                    boolean nativeObject = group.add(
                            surface,
                            new CallbackRunnable(3));

                    // A false result from add fails this state check, so the runnable in extra
                    // only runs after the surface has joined the group.
                    VideoCacheUtils.checkState(nativeObject);
                    ((TaskRunnable) extra).run();
                    SurfaceTransactions.apply(
                            surface,
                            Transactions.create());
                }
                break;
            }
            case 15: {
                SessionHolder session = (SessionHolder) extra;
                SessionManager manager = (SessionManager) target;
                // The session leaves the pending set first. The finally block releases it whether
                // or not the service lookup throws.
                manager.pendingSessions.remove((ServiceSession) payload);

                try {
                    MediaSessionService service =
                            (MediaSessionService) manager.serviceRef.get();
                    if (service != null) {
                    }
                } catch (Exception error) {
                    MediaLog.warn("MSessionService", "Failed to add a session to session service", error);
                } finally {
                    DispatcherHolder.release((ServiceSession) payload);
                }
                break;
            }
            case 16: {
                RequestQueue requestQueue = (RequestQueue) target;
                requestQueue.getClass();

                // The queue's dispatcher must be an AudioDispatcher; the format and request pass
                // to it unchanged.
                AudioDispatcher dispatcher = (AudioDispatcher) requestQueue.dispatcher;

                dispatcher.dispatch(
                        (androidx.media3.common.Format) payload,
                        (PlaybackRequest) extra);
                break;
            }
            case 17:
                runReleaseTrack();
                break;
            case 2: {
                StoreRequest repository = (StoreRequest) target;
                StateBinder binder = repository.binder;

                // The key is set before loading, so it changes even when the loader returns
                // nothing.
                String episodeId = (String) payload;
                StoreState store = (StoreState) binder.state;
                store.currentKey = episodeId;

                EntryLoader episodeLoader = (EntryLoader) extra;

                StoreEntry episode = episodeLoader.load();
                StoreChanger changer = store.changer;

                // A null entry leaves the cache and the changed flag untouched, but commit below
                // still runs.
                if (episode != null) {
                    EntryHolder episodeHolder = changer.holder;

                    episodeHolder.cache
                            .entries.put(
                                    episodeLoader.index(),
                                    episode);
                    changer.changed = true;
                }

                changer.commit();
                break;
            }
            default: {
                EmojiInitializer bridge = (EmojiInitializer) target;

                EmojiLoadState state = (EmojiLoadState) payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;

                bridge.getClass();

                try {
                    // A missing provider becomes a RuntimeException, which the Throwable catch
                    // below turns into onFailed plus an executor shutdown.
                    FontProviderConfig strategy =
                            FontProviders.findProvider(bridge.context);

                    if (strategy == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }

                    EmojiFontLoader loader = (EmojiFontLoader) strategy.loader;
                    // The executor is assigned under the loader's lock before load is called, so
                    // the loader holds it when loading starts.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }

                    strategy.loader.load(
                            new FontLoadCallback(state, executor));

                } catch (Throwable err) {
                    // Any failure, including one thrown by load, is reported to the state and
                    // shuts the executor down, so it accepts no new tasks.
                    state.onFailed(err);
                    executor.shutdown();
                }
                break;
            }
        }
    }

    /**
     * Builds the session task that case 15 in run handles.
     */
    public TaskRunner(SessionManager manager, ServiceSession session, SessionHolder holder, SessionListener listener, boolean flag) {
        this.kind = 15;
        this.target = manager;
        this.payload = session;
        this.extra = holder;
    }

}

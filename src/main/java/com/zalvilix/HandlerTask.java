/*
 * A Runnable that stores an integer type, an owner object and a payload object; run() switches on
 * the type to do one of many unrelated deferred jobs. These jobs include swapping a media-route
 * button into a player layout, watching a swipe settle, choosing and showing a toast, draining a
 * worker queue, serving proxy sockets, applying connection and sign-in results, syncing cast
 * device and application status, delivering task listener callbacks and stopping an activity by
 * reflection. Each case casts owner and payload to the types it expects, so a task built with the
 * wrong pair for its type fails with ClassCastException when run. Types 1 and 3 reschedule the
 * same instance, and type 6 creates type 5 tasks for accepted sockets.
 */
package com.zalvilix;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.ui.PlayerControlView;

import com.api.ConnectionHost;
import com.common.AccountAccessorProxy;
import com.coroutine.SuspendedCall;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.host.app.R;
import com.media.util.MediaRequestHolder;
import com.notice.ToastParams;
import com.util.ToastUtil;
import com.work.ParcelUtil;
import com.work.TaskDispatcher;

import j$.util.Objects;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * Instances are handed to a view, an executor or a dispatcher and run later. Every field's meaning
 * depends on type: the same owner field is a handler in one case, a queue in another and a
 * throwable in a third.
 */
public final class HandlerTask implements Runnable {

    /**
     * Chooses the switch branch in run() and toString(); it is fixed at construction, and any
     * value without its own case (negative or above 23) runs the default branch.
     */
    public final int type;

    /**
     * Per-type context object, such as the queue, server, connection or controller that the branch
     * acts on or updates.
     */
    public final Object owner;

    /**
     * Left mutable because case 3 replaces it with the next polled Runnable before looping or
     * rescheduling.
     */
    public Object payload;

    /** Type 1: whether the settled swipe dismisses the view. */
    public boolean dismiss;

    /**
     * The boolean argument is not read here, so dismiss keeps false; case 6 uses this form to
     * build type 5 socket tasks with the server as owner and the socket as payload.
     */
    public HandlerTask(Object owner, int type, Object payload, boolean flag) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Same fields as the four-argument form, but with payload first and owner second, so callers
     * must watch the argument order.
     */
    public HandlerTask(Object payload, Object owner, int type) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Always builds a type 1 task: the behaviour is the owner, the swiped view is the payload, and
     * the flag becomes dismiss.
     */
    public HandlerTask(SwipeDismissBehavior owner, View view, boolean flag) {
        this.type = 1;
        this.owner = owner;
        this.payload = view;
        this.dismiss = flag;
    }

    /**
     * Type 16: reads the result from the TaskResult payload and calls onSuccess while holding the
     * entry's lock, so the call is serialized with other code synchronizing on that lock.
     */
    private final void deliverSuccess() {
        synchronized (((com.tasks.ListenerEntry) this.owner).lock) {
            ((com.tasks.SuccessListener) ((com.tasks.ListenerEntry) this.owner).listener).onSuccess(((com.tasks.TaskResult) this.payload).getResult());
        }
    }

    /**
     * Type 14: passes the whole TaskResult, success or failure, to onComplete under the same entry
     * lock.
     */
    private final void deliverComplete() {
        synchronized (((com.tasks.ListenerEntry) this.owner).lock) {
            ((com.tasks.CompleteListener) ((com.tasks.ListenerEntry) this.owner).listener).onComplete((com.tasks.TaskResult) this.payload);
        }
    }

    /**
     * Type 15: fetches the exception from the TaskResult and gives it to onFailure under the entry
     * lock.
     */
    private final void deliverFailure() {
        synchronized (((com.tasks.ListenerEntry) this.owner).lock) {
            com.tasks.FailureListener listener = (com.tasks.FailureListener) ((com.tasks.ListenerEntry) this.owner).listener;
            Exception exception = ((com.tasks.TaskResult) this.payload).getException();
            // A failure delivery must carry an exception; the value goes through checkNotNull
            // before the listener can see it.
            com.common.Checks.checkNotNull(exception);
            listener.onFailure(exception);
        }
    }

    @Override
    public final void run() {
        // Only case 3 uses this counter, to know how many queued tasks have run back to back in
        // this call.
        int tasksRun = 0;
        switch (this.type) {
            // The payload is a future that yields the real route button view; the handler's
            // primary field is the placeholder view and its secondary field is the placeholder's
            // parent.
            case 0: {
                PendingResult future = (PendingResult) this.payload;
                com.fenvimex.CompatHandler handler = (com.fenvimex.CompatHandler) this.owner;
                // Fast path: a DirectFuture that already holds a FailureHolder reports that
                // exception straight away, with no call to getDone.
                if (future instanceof com.futures.FastFailureAccess) {
                    FutureBase base = (FutureBase) future;
                    Throwable thr = null;
                    if (base instanceof DirectFuture) {
                        Object value = base.value;
                        if (value instanceof FailureHolder) {
                            thr = ((FailureHolder) value).exception;
                        }
                    }
                    if (thr != null) {
                        handler.hideOnError(thr);
                        return;
                    }
                }
                Object result;
                try {
                    // The future is expected to be complete here. An ExecutionException is
                    // unwrapped so hideOnError gets the original cause, and any other throwable is
                    // passed as is.
                    result = com.concurrent.Dispatcher.getDone(future);
                } catch (ExecutionException e) {
                    handler.hideOnError(e.getCause());
                    return;
                } catch (Throwable th) {
                    handler.hideOnError(th);
                    return;
                }
                View view = (View) result;
                View placeholder = (View) handler.primary;
                // The new view takes the placeholder's layout params so it gets the same size and
                // position; a placeholder without params is treated as a broken layout and throws.
                ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
                if (layoutParams == null) {
                    throw new IllegalStateException("The media route button placeholder missing layout params.");
                }
                // Reusing the placeholder's id means later lookups by that id find the real
                // button.
                view.setId(R.id.exo_media_route_button_placeholder);
                view.setLayoutParams(layoutParams);
                ViewGroup viewGroup = (ViewGroup) handler.secondary;
                // The index is read before removal so the button lands in the same slot; for
                // example, a placeholder at index 2 of 4 children is replaced at index 2, and the
                // sibling order is kept.
                int indexOfChild = viewGroup.indexOfChild(placeholder);
                viewGroup.removeView(placeholder);
                viewGroup.addView(view, indexOfChild);
                view.setVisibility(View.VISIBLE);
                return;
            }
            // Type 1 is built only by the SwipeDismissBehavior constructor; dismiss says whether
            // the finished swipe removes the view.
            case 1: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.owner;
                // The task re-posts itself on each animation frame while the behaviour settles;
                // once it has settled, a dismissing swipe is reported to the listener.
                if (behavior.getDragState() == SwipeDismissBehavior.STATE_SETTLING) {
                    ((View) this.payload).postOnAnimation(this);
                } else if (this.dismiss && behavior.getListener() != null) {
                    behavior.getListener().onDismiss((View) this.payload);
                }
                return;
            }
            // Type 2 shows the ToastParams payload through the ToastManager owner and cancels any
            // toast it showed before.
            case 2: {
                com.toaster.ToastManager manager = (com.toaster.ToastManager) this.owner;
                // The previous toast is held only weakly; if it is still reachable, it is
                // cancelled first so at most one toast from this manager is showing.
                Reference previousRef = manager.toastRef;
                com.toast.ToastHandle previous = previousRef != null ? (com.toast.ToastHandle) previousRef.get() : null;
                if (previous != null) {
                    previous.cancel();
                }
                Activity activity = com.toaster.ActivityTracker.getInstance().topActivity;
                int sdk = Build.VERSION.SDK_INT;
                boolean canDrawOverlays = Settings.canDrawOverlays(manager.context);
                ToastParams params = (ToastParams) this.payload;
                com.toast.ToastHandle toast;
                // Selection order: overlay permission gives a WindowToast on the app context;
                // otherwise a live top activity gives a WindowToast on that activity; otherwise
                // API 25 gives a SafeToast; below Q with notifications blocked, it is a
                // NotificationToast; and SystemToast in all remaining cases. For example, API 28
                // with no overlay, no activity and notifications blocked yields a
                // NotificationToast.
                if (canDrawOverlays) {
                    toast = new com.toaster.WindowToast(manager.context);
                } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    toast = new com.toaster.WindowToast(activity);
                } else if (sdk == 25) {
                    toast = new com.toaster.SafeToast(manager.context);
                } else {
                    toast = null;
                    if (sdk < Build.VERSION_CODES.Q) {
                        Context context = manager.context;
                        boolean notificationsEnabled;
                        // From N on, NotificationManager answers directly; below N, the app op is
                        // checked through reflection on AppOpsManager.
                        if (sdk >= Build.VERSION_CODES.N) {
                            notificationsEnabled = context.getSystemService(NotificationManager.class).areNotificationsEnabled();
                        } else {
                            notificationsEnabled = true;
                            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                            try {
                                Method method = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                                // OP_POST_NOTIFICATION is a static field, so the object given to
                                // get is ignored and only the field's value matters.
                                int opPostNotification = (Integer) appOps.getClass()
                                        .getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                                // Any mode other than 0 counts as notifications disabled; if the
                                // reflection throws, notificationsEnabled stays true and a
                                // SystemToast is used.
                                if (((Integer) method.invoke(appOps, opPostNotification,
                                        Integer.valueOf(context.getApplicationInfo().uid),
                                        context.getPackageName())).intValue() != 0) {
                                    notificationsEnabled = false;
                                }
                            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                                    | IllegalAccessException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!notificationsEnabled) {
                            toast = new com.toaster.NotificationToast(manager.context);
                        }
                    }
                    if (toast == null) {
                        toast = new com.toaster.SystemToast(manager.context);
                    }
                }
                // A WindowToast is always styled, and so is any toast when the device is below R
                // or the app targets below 30. Otherwise the toast is styled only when the compat
                // change reports disabled; a reflection failure sets changeEnabled to false, which
                // also leads to styling.
                boolean styled = true;
                if (!(toast instanceof com.toaster.WindowToast) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && manager.context.getApplicationInfo().targetSdkVersion >= 30) {
                    boolean changeEnabled = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 147798919 is the compat change id checked before applying the custom style
                        try {
                            Method method = Class.forName("android.app.compat.CompatChanges")
                                    .getMethod("isChangeEnabled", long.class);
                            method.setAccessible(true);
                            // The result is converted with String.valueOf and then parsed, so a
                            // null result becomes "null" and parses as false, which makes the
                            // toast styled.
                            changeEnabled = Boolean.parseBoolean(String.valueOf(method.invoke(null,
                                    Long.valueOf(147798919L))));
                        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                                | IllegalAccessException e) {
                            e.printStackTrace();
                            changeEnabled = false;
                        }
                    }
                    styled = !changeEnabled;
                }
                if (styled) {
                    // The style object from the params supplies the custom view, gravity with
                    // offsets, and margins, in that order.
                    com.toast.Callback style = (com.toast.Callback) params.style;
                    toast.setView(style.createView(manager.context));
                    toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
                    toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
                }
                // Stored before show() as a weak reference, so the next type 2 run can cancel this
                // toast without the manager keeping it alive.
                manager.toastRef = new WeakReference<>(toast);
                toast.setDuration(params.duration);
                toast.setText((CharSequence) params.text);
                toast.show();
                return;
            }
            // Type 3 runs the payload and then keeps pulling tasks from the owner queue on this
            // thread until the queue is empty or the dispatcher wants the work back.
            case 3: {
                com.worker.TaskQueue queue;
                TaskDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A throwing task is reported and the loop goes on, so one failure does
                        // not drop the tasks queued behind it.
                        ParcelUtil.handleException(com.context.EmptyContext.INSTANCE, th);
                    }
                    queue = (com.worker.TaskQueue) this.owner;
                    Runnable next = queue.pollTask();
                    if (next == null) {
                        return;
                    }
                    // The payload is replaced before the possible break, so the rescheduled
                    // instance starts with the polled task, not the one just finished.
                    this.payload = next;
                    // after 16 tasks in a row, ask whether the rest should go back to the dispatcher
                    if (++tasksRun < 16) {
                        continue;
                    }
                    dispatcher = queue.dispatcher;
                    if (dispatcher.isDispatchNeeded(queue)) {
                        break;
                    }
                }
                dispatcher.dispatch(queue, this);
                return;
            }
            case 4: {
                IBinder binder = ((Messenger) ((com.browser.BinderRef) this.payload).target).getBinder();
                return;
            }
            // Type 5 serves one proxy client socket: it reads a request, decodes its uri, looks up
            // the handler for it through searchTek, and lets that handler process the request on
            // the socket.
            case 5: {
                Socket socket = (Socket) this.payload;
                MediaRequestHolder serverService = (MediaRequestHolder) this.owner;
                try {
                    try {
                        com.proxy.ProxyRequest request = com.proxy.ProxyRequest.read(socket.getInputStream());
                        request.toString();
                        serverService.searchTek(ToastUtil.decode(request.uri)).processRequest(request, socket);
                    } catch (SocketException e) {
                        // the client closed the connection
                    } catch (com.proxy.ProxyException e) {
                        // Protocol errors and other I/O errors are logged wrapped in a new
                        // ProxyException; the socket is still closed below.
                        Log.e("HttpProxyCacheServer", "error", new com.proxy.ProxyException("Error processing request", e));
                    } catch (IOException e) {
                        Log.e("HttpProxyCacheServer", "error", new com.proxy.ProxyException("Error processing request", e));
                    }
                } catch (Throwable th) {
                    // For any throwable the inner catches do not handle, the socket is closed and
                    // getClientsCount is called before rethrowing, matching the normal path below.
                    MediaRequestHolder.closeSocket(socket);
                    serverService.getClientsCount();
                    throw th;
                }
                // Reached after success or after a caught SocketException, ProxyException or
                // IOException.
                MediaRequestHolder.closeSocket(socket);
                serverService.getClientsCount();
                return;
            }
            // Type 6 is the accept loop of the proxy server; the latch is counted down first, so a
            // thread waiting for the server to start can continue.
            case 6: {
                ((CountDownLatch) this.payload).countDown();
                MediaRequestHolder server = (MediaRequestHolder) this.owner;
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        // Each accepted socket is handed to the executor as a type 5 task, so a
                        // slow client does not hold up the next accept.
                        Socket socket = ((ServerSocket) server.connection).accept();
                        Objects.toString(socket);
                        ((ExecutorService) server.view).submit(new HandlerTask(server, 5, socket, false));
                    }
                } catch (IOException e) {
                    // The loop ends when the thread is interrupted or when accept or submit throws
                    // an IOException, for example because the server socket was closed.
                    new com.proxy.ProxyException("Error during waiting connection", e);
                }
                return;
            }
            // Type 7 forwards the status event payload to the expanded controller activity held by
            // the owner.
            case 7: {
                ExpandedControllerActivity activity = ((com.castui.ControllerHost) this.owner).activity;
                int flags = ExpandedControllerActivity.Ylg_2;
                activity.onStatusUpdated((com.gardelia.StatusEvent) this.payload);
                return;
            }
            // Type 8 applies a ConnectionResult to the connection's session. If the manager holds
            // no session for the connection's api key, nothing happens.
            case 8: {
                com.connect.ClientConnection connection = (com.connect.ClientConnection) this.owner;
                com.api.ClientSession session = (com.api.ClientSession) ((com.api.ApiManager) connection.manager).sessions
                        .get((com.api.ApiKey) connection.apiKey);
                if (session != null) {
                    ConnectionResult result = (ConnectionResult) this.payload;
                    if (result.statusCode == 0) {
                        // Status code 0 is success; connected is set first, so a later type 9 run
                        // can fetch the service as soon as it has stored its accessor.
                        connection.connected = true;
                        com.client.SignOutHandler client = (com.client.SignOutHandler) connection.client;
                        // With sign-in required, the service is fetched only if type 9 has already
                        // stored an accessor and scopes; without sign-in, it uses a null accessor
                        // and the client's default scopes.
                        if (client.requiresSignIn()) {
                            if (connection.connected) {
                                com.common.AccountAccessor accessor = (com.common.AccountAccessor) connection.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) connection.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.defaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                // A SecurityException from the broker disconnects the client and
                                // reports a new ConnectionResult with code 10 to the session.
                                session.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        session.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            // Type 9 handles a sign-in response for the owner host; on every path that does not
            // throw, the sign-in client is disconnected at the end.
            case 9: {
                zak response = (zak) this.payload;
                ConnectionResult connectionResult = response.connectionResult;
                boolean succeeded = connectionResult.statusCode == 0;
                ConnectionHost host = (ConnectionHost) this.owner;
                if (succeeded) {
                    zav resolveResponse = response.response;
                    com.common.Checks.checkNotNull(resolveResponse);
                    ConnectionResult resolveResult = resolveResponse.connectionResult;
                    // Sign-in can succeed while account resolution fails; that case reports the
                    // resolve result, disconnects and returns early.
                    if (resolveResult.statusCode != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveResult)), new Exception());
                        host.connection.reportFailure(resolveResult);
                        host.signInClient.disconnect();
                        return;
                    }
                    com.connect.ClientConnection connection = host.connection;
                    IBinder binder = resolveResponse.accountAccessor;
                    com.common.AccountAccessor accessor = null;
                    if (binder != null) {
                        int stubFlags = com.common.AccountAccessorStub.defaultFlags;
                        // queryLocalInterface returns the object itself when the binder lives in
                        // this process; otherwise the binder is wrapped in a proxy.
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof com.common.AccountAccessor) {
                            accessor = (com.common.AccountAccessor) queryLocalInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                        }
                    }
                    Set set;
                    // The accessor and scopes are stored even while disconnected, so a later type
                    // 8 success can use them; if either is missing, a new ConnectionResult with
                    // code 4 is reported instead.
                    if (accessor != null && (set = host.scopes) != null) {
                        connection.accountAccessor = accessor;
                        connection.scopes = set;
                        if (connection.connected) {
                            ((com.client.SignOutHandler) connection.client).getRemoteService(accessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.reportFailure(new ConnectionResult(4));
                    }
                } else {
                    host.connection.reportFailure(connectionResult);
                }
                host.signInClient.disconnect();
                return;
            }
            // Type 10 resumes the suspended call payload with an Outcome built from the owner
            // throwable after ViewUtils.wrapException.
            case 10:
                ToastUtil.intercepted((SuspendedCall) this.payload).resumeWith(com.result.Outcome.constructor_impl(com.ui.ViewUtils.wrapException((Throwable) this.owner)));
                return;
            // Type 11 drives a request worker through its steps until advance returns the same
            // step; for example, A advances to B, B advances to B, and the loop stops at B.
            case 11: {
                com.player.RequestQueue queue = (com.player.RequestQueue) this.owner;
                com.player.RequestWorker worker = (com.player.RequestWorker) this.payload;
                try {
                    com.steps.Step step = worker;
                    while (true) {
                        com.steps.Step next = step.advance();
                        if (next == step) {
                            break;
                        }
                        step = next;
                    }
                } catch (IOException e) {
                    // An interrupted I/O error goes only to onInterrupted; other I/O errors are
                    // reported and also fail the first waiting request.
                    if (e instanceof InterruptedIOException) {
                        ((com.logging.ErrorReporter) com.player.LogHolder.logger).onInterrupted(e);
                    } else {
                        ((com.logging.ErrorReporter) com.player.LogHolder.logger).report(e);
                        // The running count and the waiting list change together under the queue's
                        // monitor; the head request gets onFailure only if setStatus(9) accepts
                        // the change.
                        synchronized (queue) {
                            queue.runningCount--;
                            if (queue.waiting.size() > 0) {
                                com.player.QueuedRequest request = (com.player.QueuedRequest) queue.waiting.remove(0);
                                if (request.setStatus(9)) {
                                    request.getEventListener().onFailure(e);
                                }
                            }
                        }
                    }
                } finally {
                    try {
                        // finish runs on every exit path, including after an exception, and its
                        // own I/O errors are reported rather than thrown.
                        queue.finish(worker, true);
                    } catch (IOException e) {
                        ((com.logging.ErrorReporter) com.player.LogHolder.logger).report(e);
                    }
                }
                return;
            }
            // Type 12 copies a device status (owner) into the DeviceController (payload) and fires
            // listener callbacks for each field that changed.
            case 12: {
                com.castcore.CastLogger log = com.castcore.DeviceController.LOG;
                zzac status = (zzac) this.owner;
                ApplicationMetadata applicationMetadata = status.applicationMetadata;
                com.castcore.DeviceController controller = (com.castcore.DeviceController) this.payload;
                boolean sameMetadata = com.castcore.Compare.areEqual(applicationMetadata, controller.applicationMetadata);
                com.castui.CastListener listener = controller.listener;
                if (!sameMetadata) {
                    controller.applicationMetadata = applicationMetadata;
                    listener.onApplicationMetadataChanged(applicationMetadata);
                }
                double volume = status.volume;
                boolean volumeChanged;
                // A NaN volume is ignored, and changes of 1e-7 or less do not count; for example,
                // stored 0.5 and new 0.5000000001 differ by 1e-10, so volume stays unchanged.
                if (!Double.isNaN(volume) && Math.abs(volume - controller.volume) > 1e-07) {
                    controller.volume = volume;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                boolean muted = status.muted;
                // A mute flip counts as a volume change even when the level is the same.
                if (muted != controller.muted) {
                    controller.muted = muted;
                    volumeChanged = true;
                }
                Double.isNaN(status.QiR);
                Object[] objArr = {volumeChanged, controller.firstDeviceStatusUpdate};
                log.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", objArr);
                // On the first status update, firstDeviceStatusUpdate forces each callback to fire
                // even when nothing differs from the stored defaults.
                if (listener != null && (volumeChanged || controller.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged();
                }
                int activeInput = status.activeInputState;
                boolean activeInputChanged;
                if (activeInput != controller.activeInputState) {
                    controller.activeInputState = activeInput;
                    activeInputChanged = true;
                } else {
                    activeInputChanged = false;
                }
                log.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, controller.firstDeviceStatusUpdate);
                if (listener != null && (activeInputChanged || controller.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(controller.activeInputState);
                }
                int standby = status.standbyState;
                boolean standbyChanged;
                if (standby != controller.standbyState) {
                    controller.standbyState = standby;
                    standbyChanged = true;
                } else {
                    standbyChanged = false;
                }
                log.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, controller.firstDeviceStatusUpdate);
                if (listener != null && (standbyChanged || controller.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(controller.standbyState);
                }
                zzat deviceStatus = controller.deviceStatus;
                zzat zzatVar = status.deviceStatus;
                // The device status is replaced without any listener callback.
                if (!com.castcore.Compare.areEqual(deviceStatus, zzatVar)) {
                    controller.deviceStatus = zzatVar;
                }
                // Cleared only after all three checks, so the first update delivers every callback
                // once.
                controller.firstDeviceStatusUpdate = false;
                return;
            }
            // Type 13 compares the owner's application status string with the controller's and
            // notifies the listener when it differs, or always on the first update.
            case 13: {
                com.castcore.CastLogger log = com.castcore.DeviceController.LOG;
                String str = ((zza) this.owner).applicationStatus;
                com.castcore.DeviceController controller = (com.castcore.DeviceController) this.payload;
                boolean changed;
                if (!com.castcore.Compare.areEqual(str, controller.applicationStatus)) {
                    controller.applicationStatus = str;
                    changed = true;
                } else {
                    changed = false;
                }
                Object[] objArr = {changed, controller.firstApplicationStatusUpdate};
                com.castcore.DeviceController.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", objArr);
                com.castui.CastListener listener = controller.listener;
                if (listener != null && (changed || controller.firstApplicationStatusUpdate)) {
                    listener.onApplicationStatusChanged();
                }
                // After this, callbacks fire only when the status string actually changes.
                controller.firstApplicationStatusUpdate = false;
                return;
            }
            case 14:
                deliverComplete();
                return;
            case 15:
                deliverFailure();
                return;
            case 16:
                deliverSuccess();
                return;
            // Type 17 resumes the payload with the owner as the state event.
            case 17:
                ((com.work.Resumer) this.payload).resume((com.state.StateEvent) this.owner);
                return;
            // Type 18 records the owner as the tracker's token.
            case 18:
                ((com.recreate.ActivityLifecycleTracker) this.payload).token = this.owner;
                return;
            // Type 19 unregisters the owner tracker from the payload application.
            case 19:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((com.recreate.ActivityLifecycleTracker) this.owner);
                return;
            // Type 20 stops an activity by reflection: the owner is the token and the payload is
            // the target. The variant that takes a reason is used when it is present; otherwise
            // the two-argument stopActivity is used.
            case 20:
                try {
                    Method method = com.recreate.ActivityRecreateHelper.stopActivityWithReason;
                    Object token = this.owner;
                    Object target = this.payload;
                    if (method != null) {
                        method.invoke(target, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    com.recreate.ActivityRecreateHelper.stopActivity.invoke(target, token, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // only a plain RuntimeException reporting "Unable to stop" is passed on
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    // Errors raised inside the invoked method arrive wrapped in
                    // InvocationTargetException and end up here, where they are logged but not
                    // rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            // Type 21 hands the owner typeface to the wrapped font callback; a null target means
            // no callback and nothing happens.
            case 21: {
                com.fonts.FontCallback callback = (com.fonts.FontCallback) ((com.gardelia.queue.TypedWrapper) this.payload).target;
                if (callback != null) {
                    callback.onTypefaceReady((Typeface) this.owner);
                }
                return;
            }
            // Type 22 passes the owner to the payload consumer.
            case 22:
                ((com.func.ValueConsumer) this.payload).accept(this.owner);
                return;
            // Type 23 mirrors type 12, but updates the CastConnection reached through the payload
            // callbacks and logs through that connection's log.
            case 23: {
                com.castclient.CastConnection connection = ((com.castclient.ClientCallbacks) this.payload).connection;
                com.castcore.CastLogger log = com.castclient.CastConnection.LOG;
                zzac status = (zzac) this.owner;
                ApplicationMetadata applicationMetadata = status.applicationMetadata;
                boolean sameMetadata = com.castcore.Compare.areEqual(applicationMetadata, connection.applicationMetadata);
                com.castui.CastListener listener = connection.listener;
                if (!sameMetadata) {
                    connection.applicationMetadata = applicationMetadata;
                    listener.onApplicationMetadataChanged(applicationMetadata);
                }
                double volume = status.volume;
                boolean volumeChanged;
                if (!Double.isNaN(volume) && Math.abs(volume - connection.volume) > 1e-07) {
                    connection.volume = volume;
                    volumeChanged = true;
                } else {
                    volumeChanged = false;
                }
                boolean muted = status.muted;
                if (muted != connection.muted) {
                    connection.muted = muted;
                    volumeChanged = true;
                }
                Object[] objArr = {volumeChanged, connection.firstDeviceStatusUpdate};
                log.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", objArr);
                if (listener != null && (volumeChanged || connection.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged();
                }
                Double.isNaN(status.QiR);
                int activeInput = status.activeInputState;
                boolean activeInputChanged;
                if (activeInput != connection.activeInputState) {
                    connection.activeInputState = activeInput;
                    activeInputChanged = true;
                } else {
                    activeInputChanged = false;
                }
                log.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, connection.firstDeviceStatusUpdate);
                if (listener != null && (activeInputChanged || connection.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(connection.activeInputState);
                }
                int standby = status.standbyState;
                boolean standbyChanged;
                if (standby != connection.standbyState) {
                    connection.standbyState = standby;
                    standbyChanged = true;
                } else {
                    standbyChanged = false;
                }
                log.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, connection.firstDeviceStatusUpdate);
                if (listener != null && (standbyChanged || connection.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(connection.standbyState);
                }
                zzat deviceStatus = connection.deviceStatus;
                zzat zzatVar = status.deviceStatus;
                if (!com.castcore.Compare.areEqual(deviceStatus, zzatVar)) {
                    connection.deviceStatus = zzatVar;
                }
                // Cleared at the end, as in type 12, so the first update notifies every listener
                // callback once.
                connection.firstDeviceStatusUpdate = false;
                return;
            }
            // Handles type 24 and every other value without its own case; it mirrors type 13
            // against the CastConnection from the payload.
            default: {
                com.castclient.CastConnection connection = ((com.castclient.ClientCallbacks) this.payload).connection;
                com.castcore.CastLogger log = com.castclient.CastConnection.LOG;
                String str = ((zza) this.owner).applicationStatus;
                boolean changed;
                if (!com.castcore.Compare.areEqual(str, connection.applicationStatus)) {
                    connection.applicationStatus = str;
                    changed = true;
                } else {
                    changed = false;
                }
                Object[] objArr = {changed, connection.firstApplicationStatusUpdate};
                com.castclient.CastConnection.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", objArr);
                com.castui.CastListener listener = connection.listener;
                if (listener != null && (changed || connection.firstApplicationStatusUpdate)) {
                    listener.onApplicationStatusChanged();
                }
                connection.firstApplicationStatusUpdate = false;
                return;
            }
        }
    }

    /**
     * Only type 0 gets a custom description; other types use Object's toString.
     */
    @Override
    public String toString() {
        if (this.type != 0) {
            return super.toString();
        }
        com.text.DescriptionBuilder builder = new com.text.DescriptionBuilder(HandlerTask.class.getSimpleName(), 4);
        com.values.ValueHolder holder = new com.values.ValueHolder(3, false);
        ((com.values.ValueHolder) builder.tail).next = holder;
        builder.tail = holder;
        holder.value = (com.fenvimex.CompatHandler) this.owner;
        return builder.toString();
    }
}

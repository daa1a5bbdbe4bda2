/*
 * Runs one deferred job chosen by an integer action code, casting the stored target to the type
 * that code expects, so a target of another type makes run throw ClassCastException. An instance
 * is built once with a target and a code and can be posted to a handler any number of times;
 * RadialViewGroup, for example, posts code 0 so that its initViews runs later on the handler's
 * thread. Most cases make a single call, while code 13 diffs two sets of semantics nodes and code
 * 21 slides a drawer to its peek position. Codes with no case of their own reach the default,
 * which plays a video detail screen from position 0.
 */
package com.app.widget;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.C;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.apiclient.ApiRequester;
import com.apihost.ApiHostHolder;
import com.async.TaskQueue;
import com.checks.Checks;
import com.collection.IntKeyMap;
import com.drawer.DrawerDragCallback;
import com.drawer.DrawerParams;
import com.endicon.DropdownToggle;
import com.endicon.IconToggle;
import com.entries.EntryItem;
import com.floatwindow.OverlayPermissionFragment;
import com.frame.FrameCounter;
import com.frame.FrameHost;
import com.frame.VsyncTask;
import com.google.android.material.textfield.TextInputLayout;
import com.listing.ListHolder;
import com.lists.DetailListUtil;
import com.media.LooperHandler;
import com.media.ServiceStarter;
import com.media.StateUpdateTask;
import com.mediasession.SessionConnector;
import com.mediasession.SessionInfo;
import com.navigation.ActivityNavigator;
import com.overlay.PermissionUtils;
import com.pending.CallListener;
import com.pending.CallTarget;
import com.pending.PendingCall;
import com.platform.BoundedNode;
import com.platform.NodeSnapshot;
import com.playback.PlaybackController;
import com.playback.PlaybackState;
import com.playback.PlaybackTask;
import com.player.PlayerEngine;
import com.player.PlayerTask;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrenix.film.video.widget.controller.VideoThreadController;
import com.semantics.SemanticsConfig;
import com.semantics.SemanticsItem;
import com.semantics.SemanticsKey;
import com.semantics.SemanticsKeys;
import com.state.BackgroundState;
import com.tasks.OneShotRunner;
import com.tasks.ScheduledTask;
import com.text.RichText;
import com.uisync.SemanticsReporter;
import com.util.ConfigLookup;
import com.util.Errors;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按 action 编号对 target 执行对应的延迟任务
 */
public final class DeferredAction implements Runnable {

    /**
     * Object the chosen job acts on; the type it must have depends on action.
     */
    public final Object target;
    /**
     * Selects the case in run and stays fixed for the lifetime of the instance.
     */
    public final int action;

    public DeferredAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case reads only target and action, so repeated runs of one instance repeat the same
        // job.
        switch (action) {
            case 0: {
                ((RadialViewGroup) target).initViews();
                break;
            }
            case 1: {
                ((FrameHost) target).tracker.update();
                break;
            }
            case 2: {
                ((FrameCounter) target).pendingFrames--;
                break;
            }
            case 3: {
                ((VsyncTask) target).choreographer.postVsyncCallback((VsyncTask) target);
                break;
            }
            case 4: {
                RippleHostView.resetPressed((RippleHostView) target);
                break;
            }
            case 5: {
                ((ListHolder) target).recyclerView.scrollToPosition(0);
                break;
            }
            case 6: {
                ((ThreadVideoActivity) target).playAt(0);
                break;
            }
            case 7: {
                ((PlaybackController) target).refresh();
                break;
            }
            case 8: {
                ((PlaybackState) target).selectedIndex = -1;
                break;
            }
            case 9: {
                ((PlaybackTask) target).execute();
                break;
            }
            case 10: {
                PlayerEngine engine = (PlayerEngine) target;
                String TAG = ServiceStarter.TAG;

                // Asks the audio manager for the engine's context for a fresh audio session id.
                int audioSessionId = ActivityNavigator.getAudioManager(engine.context).generateAudioSessionId();
                // An error from the audio manager counts as no session id.
                if (audioSessionId == AudioManager.ERROR) {
                    audioSessionId = C.AUDIO_SESSION_ID_UNSET;
                }
                BackgroundState audioState = engine.audioState;
                // The new id is stored on the state right away and is also sent in a
                // StateUpdateTask to the state's handler.
                audioState.value = audioSessionId;
                StateUpdateTask task = new StateUpdateTask(0,
                        audioState, audioSessionId);
                LooperHandler looperHandler = (LooperHandler) audioState.handler;
                // The task is posted only while the handler's looper thread is still alive; once
                // that thread has ended, the value set above stays but no update task is
                // delivered.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(task);
                }
                break;
            }
            case 11: {
                OneShotRunner runner = (OneShotRunner) target;
                // pending runs at most once: it is cleared after it returns, so a second run of
                // this action finds null and does nothing. If pending throws, it is not cleared.
                if (runner.pending != null) {
                    runner.pending.run();
                    runner.pending = null;
                }
                break;
            }
            case 12: {
                ScheduledTask.fire((ScheduledTask) target);
                break;
            }
            case 13: {
                SemanticsReporter reporter = (SemanticsReporter) target;
                // While the reporter is disabled, nothing is diffed or reset, and pendingUpdate
                // stays as it was.
                if (reporter.isEnabled()) {
                    AndroidComposeView view = reporter.view;
                    // Layout is brought up to date first so that the semantics tree read below
                    // matches the current views.
                    view.measureAndLayout(true);
                    // Both checks compare the current unmerged root with previousRoot, the
                    // snapshot kept from the last run.
                    reporter.checkForAdded(view.getSemanticsOwner().getUnmergedRootSemanticsNode(),
                            reporter.previousRoot);
                    reporter.checkForChanges(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), reporter.previousRoot);

                    IntKeyMap currentMap = reporter.currentNodes();
                    IntKeyMap previousMap = reporter.previousNodes;
                    // keys holds one key per slot, and each long in metadata packs eight one-byte
                    // slot states, so slot s lives in byte s % 8 of word s / 8.
                    int[] keys = currentMap.keys;
                    long[] metadata = currentMap.metadata;

                    // The scan covers words 0 through metadata.length - 2; with fewer than two
                    // words, last is negative and no node is visited.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            // This test is false only when every byte has its top bit set and its
                            // lowest bit clear; such bytes are all 128 or more, so the whole word
                            // is skipped without looking at its slots.
                            if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                // bitCount is 8 for every word before last and 7 for the last one:
                                // with index 2 and last 3, ~(-1) is 0 and the shift gives 0, while
                                // with index 3, ~0 is -1 and the shift gives 1.
                                int bitCount = 8 - ((~(index - last)) >>> 31);
                                for (int slotInWord = 0; slotInWord < bitCount; slotInWord++) {
                                    // A byte below 128 marks an occupied slot; keys[index*8+slotInWord]
                                    // is its key.
                                    if ((slot & 255) < 128) {
                                        int key = keys[(index << 3) + slotInWord];
                                        // A null previous is handled as a node that was not
                                        // present in the last run.
                                        NodeSnapshot previous = (NodeSnapshot) previousMap.get(key);
                                        BoundedNode current = (BoundedNode) currentMap.get(key);

                                        SemanticsItem info = current == null ? null : current.node;
                                        // A key with no bounded node or no semantics item ends the
                                        // whole pass with an error.
                                        if (info == null) {
                                            Errors.fail("no value for specified key");
                                            throw null;
                                        }

                                        SemanticsConfig newSemantics = info.config;
                                        int id = info.id;

                                        // For a new node, every TEXT entry is reported using the
                                        // first RichText of its list; String.valueOf turns a null
                                        // first value into the string "null".
                                        if (previous == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) newSemantics) {
                                                Object entryKey = entry.getKey();
                                                if (Checks.areEqual(entryKey, SemanticsKeys.TEXT)) {
                                                    List descendants = (List) ConfigLookup.getOrNull(newSemantics,
                                                            SemanticsKeys.TEXT);

                                                    reporter.notifyTextChanged(id, String.valueOf(
                                                            descendants != null
                                                                    ? (RichText) DetailListUtil.firstOrNull(descendants) : null));
                                                }
                                            }
                                        } else {
                                            // For a node seen before, only the first RichText of
                                            // each TEXT list is compared, so a change in later
                                            // list items is not reported.
                                            for (Map.Entry entry : (Iterable<Map.Entry>) newSemantics) {
                                                SemanticsKey entryKey = (SemanticsKey) entry.getKey();
                                                if (Checks.areEqual(entryKey, SemanticsKeys.TEXT)) {
                                                    List oldValues =
                                                            (List) ConfigLookup.getOrNull(previous.config,
                                                                    SemanticsKeys.TEXT);
                                                    RichText oldText = oldValues != null
                                                            ? (RichText) DetailListUtil.firstOrNull(oldValues) : null;
                                                    List newValues = (List) ConfigLookup.getOrNull(newSemantics,
                                                            SemanticsKeys.TEXT);
                                                    RichText newText = newValues != null
                                                            ? (RichText) DetailListUtil.firstOrNull(newValues) : null;

                                                    if (!Checks.areEqual(oldText, newText)) {
                                                        reporter.notifyTextChanged(id, String.valueOf(newText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's byte into the low 8 bits for the
                                    // following iteration.
                                    slot >>= 8;
                                }
                                // A word that covered fewer than 8 slots is the last one, so the
                                // scan ends here.
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index += 1;
                        }
                    }

                    // The old snapshots are dropped only after the diff above has read them;
                    // clearing earlier would make every node look new.
                    previousMap.clear();

                    // The second scan walks the current map with the same word and slot rules and
                    // stores a fresh NodeSnapshot for every occupied slot under its key.
                    IntKeyMap nodes = reporter.currentNodes();

                    int[] nodeKeys = nodes.keys;
                    Object[] nodeValues = nodes.values;
                    long[] nodeMetadata = nodes.metadata;
                    int last2 = nodeMetadata.length - 2;
                    if (last2 >= 0) {
                        int index2 = 0;
                        while (true) {
                            long slot2 = nodeMetadata[index2];
                            if ((((~slot2) << 7) & slot2 & -9187201950435737472L) != -9187201950435737472L) {
                                int bitCount2 = 8 - ((~(index2 - last2)) >>> 31);
                                for (int slotInWord = 0; slotInWord < bitCount2; slotInWord++) {
                                    if ((slot2 & 255) < 128) {
                                        int index3 = (index2 << 3) + slotInWord;
                                        int nodeKey = nodeKeys[index3];
                                        Object nodeValue = nodeValues[index3];

                                        NodeSnapshot snapshot =
                                                new NodeSnapshot(((BoundedNode) nodeValue).node,
                                                        reporter.currentNodes());

                                        previousMap.set(nodeKey, snapshot);
                                    }
                                    slot2 >>= 8;
                                }
                                if (bitCount2 != 8) {
                                    break;
                                }
                            }
                            if (index2 == last2) {
                                break;
                            }
                            index2 += 1;
                        }
                    }
                    // previousRoot and previousMap now describe this pass, so the next run
                    // compares against them; pendingUpdate is cleared last.
                    reporter.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), reporter.currentNodes());
                    reporter.pendingUpdate = false;
                }
                break;
            }
            case 14: {
                OverlayPermissionFragment fragment = (OverlayPermissionFragment) target;
                Activity activity = fragment.getActivity();
                // Without an activity the method returns at once: the listener is neither called
                // nor cleared, and the fragment stays added.
                if (null == activity) {
                    return;
                }
                boolean hasPermissionOverlay = PermissionUtils.hasOverlayPermission(activity);

                // 检测结果
                if (OverlayPermissionFragment.listener != null) {
                    if (hasPermissionOverlay) {
                        OverlayPermissionFragment.listener.onGranted();
                    } else {
                        // The listener is static, so it is shared by every fragment instance and
                        // receives one result before it is set to null below.
                        OverlayPermissionFragment.listener.onDenied("No permission exception. You need to turn on overlay permissions.");
                    }
                }

                // 销毁fragment 并 清理 listener
                OverlayPermissionFragment.listener = null;
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, where a plain commit would throw.
                fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                break;
            }
            case 15: {
                SphericalGLSurfaceView worker = (SphericalGLSurfaceView) target;
                break;
            }
            case 16: {
                ApiRequester worker = (ApiRequester) target;
                ((TaskQueue) worker.executor).submit(new ApiHostHolder(worker, 23));
                break;
            }
            case 17: {
                break;
            }
            case 18: {
                break;
            }
            case 19: {
                EntryItem entry = (EntryItem) target;
                entry.refresh();
                break;
            }
            case 20: {
                DrawerLayout dw = (DrawerLayout) target;
                break;
            }
            case 21: {
                DrawerDragCallback callback = (DrawerDragCallback) target;
                // The peek position leaves edgeSize pixels of the drawer on screen: with edgeSize
                // 20, a left drawer 300 wide moves to x = 20 - 300 = -280, and a right drawer in a
                // layout 1080 wide moves to x = 1080 - 20 = 1060.
                int baseOffset = callback.dragHelper.edgeSize;
                int gravity = callback.gravity;
                // Any gravity other than LEFT is handled as the right drawer.
                boolean absStart = gravity == Gravity.LEFT;
                DrawerLayout drawer = callback.drawerLayout;
                int newPos;
                View newChild;
                if (absStart) {
                    newChild = callback.findDrawerWithGravity(Gravity.LEFT);
                    // If no left drawer exists, newPos is just the edge size, but the check below
                    // then skips the move.
                    newPos = baseOffset + (newChild != null ? (-newChild.getWidth()) : 0);
                } else {
                    newChild = callback.findDrawerWithGravity(Gravity.RIGHT);
                    newPos = drawer.getWidth() - baseOffset;
                }
                // The drawer is moved only if it is still less far out than the peek position and
                // it is unlocked.
                if (newChild != null && ((absStart && newChild.getLeft() < newPos) ||
                        (!absStart && newChild.getLeft() > newPos))
                        && drawer.getDrawerLockMode(newChild) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    DrawerParams lp = (DrawerParams) newChild.getLayoutParams();
                    callback.dragHelper.slideViewTo(newChild, newPos, newChild.getTop());
                    lp.peeking = true;
                    drawer.invalidate();
                    View open = callback.findDrawerWithGravity(gravity == Gravity.LEFT ? Gravity.RIGHT :
                            Gravity.LEFT);
                    if (open != null) {
                        drawer.closeDrawer(open, true);
                    }
                    // Children get a single ACTION_CANCEL so that touches they were tracking stop
                    // while the drawer peeks; childrenCanceledTouch keeps later peeks from sending
                    // it again until something resets the flag.
                    if (!callback.childrenCanceledTouch) {
                        long millis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(millis, millis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawer.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawer.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        // The event came from the MotionEvent.obtain pool, so it is recycled once
                        // every child has received it.
                        cancelEvent.recycle();
                        callback.childrenCanceledTouch = true;
                    }
                }
                break;
            }
            case 22: {
                SessionConnector connector = (SessionConnector) target;
                SessionInfo info = connector.currentSession();
                connector.sendCommand(info, 1028, new PlayerTask(info, 25));
                connector.callbacks.flush();
                break;
            }
            case 23: {
                ((IconToggle) target).setActive(true);
                break;
            }
            case 24: {
                DropdownToggle toggle = (DropdownToggle) target;
                // The toggle's active state and popupShowing are both set from whether the popup
                // is showing when this runs, not when the action was posted.
                boolean showing = toggle.dropdownView.isPopupShowing();
                toggle.setActive(showing);
                toggle.popupShowing = showing;
                break;
            }
            case 25: {
                TextInputLayout input = (TextInputLayout) target;
                break;
            }
            case 26: {
                VideoThreadController controller = (VideoThreadController) target;
                VideoThreadController.refreshState(controller);
                break;
            }
            case 27: {
                PendingCall call = (PendingCall) target;
                // finished makes completion happen once: the listener gets the result, the call
                // leaves its owner's pending collection, and any later run does nothing.
                if (!call.finished) {
                    CallListener listener = call.listener;
                    if (listener != null) {
                        // A call without a listener is still removed and marked finished.
                        listener.onDone(call.result);
                    }
                    call.owner.pending.remove(call);
                    call.finished = true;
                }
                break;
            }
            case 28: {
                CallTarget callTarget = (CallTarget) target;
                callTarget.deliver(null);
                break;
            }
            default: {
                // Every code without its own case, including negative ones, lands here and needs a
                // VideoDetailActivity as target.
                VideoDetailActivity host = (VideoDetailActivity) target;
                host.playAt(0);
            }
        }
    }
}

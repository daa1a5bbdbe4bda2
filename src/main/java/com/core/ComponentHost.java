/*
 * Packs several unrelated helpers into one class whose target, pending and paused fields change
 * meaning with kind, so each method only works on an instance built for it. Kind 0 creates
 * asynchronous MediaCodec adapters from two thread suppliers, and kind 2 compares type parameters
 * of two descriptors. Kind 4 positions flow items through a PlacementEngine, kind 5 tracks
 * requests that can be deferred, and kind 6 attaches, restores and saves a saved-state registry.
 * Kind 8 drains a task queue under a lock, kind 9 hands out named loggers, and the default kind
 * commits or rolls back a transaction of tracked nodes.
 */
package com.core;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import com.audio.LoudnessController;
import com.descriptors.ClassifierDescriptor;
import com.descriptors.DeclarationDescriptor;
import com.descriptors.TypeParameterDescriptor;
import com.equivalence.DescriptorEquivalence;
import com.equivalence.EquivalencePair;
import com.errors.Errors;
import com.flow.FlowItem;
import com.functions.Action;
import com.hashing.OpenHashMap;
import com.interceptors.PlacementInterceptor;
import com.iterables.MapIterator;
import com.iterables.OrderedMap;
import com.layoutpass.LayoutPass;
import com.layoutpass.PlacementEngine;
import com.lifecycle.LifecycleHolder;
import com.lifecycle.LifecycleStage;
import com.lifecycle.LifecycleTracker;
import com.listutil.CollectionUtils;
import com.logapi.LogSink;
import com.logging.QueuedLogger;
import com.observers.RegistryObserver;
import com.owners.ComponentOwner;
import com.placement.PlacementQuery;
import com.protocol.ProtoClient;
import com.registries.OwnerRegistry;
import com.requests.Request;
import com.requests.RequestStatus;
import com.requests.TrackedRequest;
import com.snapshot.NodeRecord;
import com.snapshot.NodeTracking;
import com.snapshot.TrackedNode;
import com.statesave.RestarterObserver;
import com.statesave.StateOwner;
import com.statesave.StateProvider;
import com.statesave.StateRegistry;
import com.app.bridge.VodSessionHolder;
import com.tasks.PendingTask;
import com.tasks.TaskContext;
import com.typecheck.EquivalenceChecker;
import com.util.UriBuilderUtil;
import com.vector.CallbackVector;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

// What target, pending and paused hold depends on kind.
public class ComponentHost implements CodecAdapterFactory, EquivalenceChecker, ILoggerFactory {
    public final int kind;
    public Object target;
    public Object pending;
    /**
     * A flag reused per kind: the SDK 36 switch for kind 0, allowCopies for kind 2, the restart
     * marker for kind 4, deferral of restarted requests for kind 5, attached-by-this-host for kind
     * 6, drain in progress for kind 8, the value handed to new loggers for kind 9, and reset by
     * commit and rollback for the default kind.
     */
    public boolean paused;

    /**
     * Sets up kinds 3, 4, 5, 8 and 9; any other value, including 0, 2, 6 and 7, takes the default
     * transaction setup.
     */
    public ComponentHost(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            case 4:
                this.target = new PlacementEngine(1);
                this.paused = false;
                // This one query is reused by every measureAndPlace call to carry values into and
                // out of engine.resolve.
                this.pending = new PlacementQuery(this);
                return;
            case 5:
                // A set over a WeakHashMap holds tracked requests weakly, so requests not
                // referenced elsewhere can drop out of it; pending holds requests deferred while
                // paused.
                this.target = Collections.newSetFromMap(new WeakHashMap());
                this.pending = new ArrayList();
                return;
            case 8:
                // Kind 8 uses this object only as the lock for enqueue and drainQueue; the deque
                // in pending is created on the first enqueue.
                this.target = new Object();
                return;
            case 9:
                this.paused = false;
                this.target = new HashMap();
                // Kind 9 caches one logger per name in the HashMap, and all of them share one
                // LinkedBlockingQueue.
                this.pending = new LinkedBlockingQueue();
                return;
            default:
                // Default kind: the map collects nodes updated in the current transaction, and the
                // vector, with room for 16 at first, collects actions that only rollback runs.
                this.target = new OpenHashMap();
                this.pending = new CallbackVector(new Action[16]);
                return;
        }
    }

    /**
     * Kind 2: first and second become the descriptor pair given to every type-parameter
     * comparison, and allowCopies is kept in paused.
     */
    public ComponentHost(DeclarationDescriptor first, DeclarationDescriptor second, boolean allowCopies) {
        this.kind = 2;
        this.paused = allowCopies;
        this.target = first;
        this.pending = second;
    }

    /**
     * Kind 0: target supplies the callback thread, pending the buffer-queueing thread, and paused
     * starts true for load's SDK 36 branch.
     */
    public ComponentHost(ThreadSupplier callbackThreads, ThreadSupplier queueingThreads) {
        this.kind = 0;
        this.target = callbackThreads;
        this.pending = queueingThreads;
        this.paused = true;
    }

    public ComponentHost(StateOwner owner) {
        this.kind = 6;
        this.target = owner;
        this.pending = new StateRegistry();
    }

    /**
     * Walks each occupied slot of the updated-node map and copies each node's record from its
     * transaction into committedRecord, then empties the map and drops the queued actions without
     * running them.
     */
    public static final void commitTransaction(ComponentHost host) {
        OpenHashMap updated = (OpenHashMap) host.target;
        Object[] keys = updated.keys;
        long[] metadata = updated.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Groups whose slots are all empty or deleted are skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group before the last scans 8 slots and the last scans 7; e.g. with 3
                    // metadata words lastGroup is 1, so group 0 covers slots 0 to 7 and group 1
                    // covers 8 to 14, and then the loop ends.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot; shifting the word right
                        // by 8 brings the next slot's byte down.
                        if ((0xffL & word) < 128L) {
                            TrackedNode node = (TrackedNode) keys[(group << 3) + slot];
                            NodeRecord record = (NodeRecord) ((OpenHashMap) NodeTracking.transactionOf(node).records).get(node);
                            // A node without a record in its transaction is an illegal state; if
                            // Errors.illegalState returns, throw null still ends the commit with a
                            // NullPointerException.
                            if (record == null) {
                                Errors.illegalState("committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            node.committedRecord = record;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        updated.clear();
        host.paused = false;
        ((CallbackVector) host.pending).clear();
    }

    /**
     * Discards the updated nodes without touching their committedRecord, runs each queued action
     * once in insertion order, then empties the vector.
     */
    public static final void rollbackTransaction(ComponentHost host) {
        ((OpenHashMap) host.target).clear();
        int i = 0;
        host.paused = false;
        CallbackVector callbacks = (CallbackVector) host.pending;
        int size = callbacks.size;
        if (size > 0) {
            Object[] content = callbacks.content;
            do {
                ((Action) content[i]).invoke();
            } while (++i < size);
        }
        callbacks.clear();
    }

    /**
     * Kind 2: equal clients are always equivalent; otherwise both declarations must be type
     * parameters, judged with allowCopies and the stored descriptor pair, and any other pair is
     * not equivalent.
     */
    @Override
    public boolean areEquivalent(ProtoClient client, ProtoClient otherClient) {
        DeclarationDescriptor first = (DeclarationDescriptor) this.target;
        DeclarationDescriptor second = (DeclarationDescriptor) this.pending;
        if (client.equals(otherClient)) {
            return true;
        }
        ClassifierDescriptor declaration = client.getDeclaration();
        ClassifierDescriptor otherDeclaration = otherClient.getDeclaration();
        if ((declaration instanceof TypeParameterDescriptor) && (otherDeclaration instanceof TypeParameterDescriptor)) {
            return DescriptorEquivalence.INSTANCE.areTypeParametersEquivalent((TypeParameterDescriptor) declaration,
                    (TypeParameterDescriptor) otherDeclaration, this.paused, new EquivalencePair(first, second));
        }
        return false;
    }

    /**
     * Kind 6: runs only while the owner is INITIALIZED, otherwise it throws. It adds the restarter
     * observer, then the registry observer, and marks the registry attached; paused then tells
     * restoreState not to attach again.
     */
    public void attachSavedState() {
        LifecycleHolder owner = (StateOwner) this.target;
        LifecycleTracker lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentStage() == LifecycleStage.INITIALIZED) {
            lifecycle.addObserver(new RestarterObserver(owner, 0));
            StateRegistry registry = (StateRegistry) this.pending;
            if (registry.attached) {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            }
            lifecycle.addObserver(new RegistryObserver(registry, 2));
            registry.attached = true;
            this.paused = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    /**
     * Kind 5: each tracked request that is neither complete nor CLEARED is cleared, then begun at
     * once, or parked in pending while paused.
     */
    public void cleanupCleared() {
        for (Request request : (ArrayList<Request>) CollectionUtils.snapshot((Set) this.target)) {
            TrackedRequest tracked = (TrackedRequest) request;
            if (!tracked.isComplete()) {
                boolean cleared;
                synchronized (tracked) {
                    cleared = tracked.status == RequestStatus.CLEARED;
                }
                if (!cleared) {
                    tracked.clear();
                    if (this.paused) {
                        ((ArrayList) this.pending).add(tracked);
                    } else {
                        tracked.begin();
                    }
                }
            }
        }
    }

    /**
     * Kind 8: runs queued tasks on the calling thread in FIFO order. Because paused marks a drain
     * in progress, a concurrent or nested call returns at once and leaves its tasks to the running
     * drain.
     */
    public void drainQueue(TaskContext context) {
        synchronized (this.target) {
            if (((ArrayDeque) this.pending) == null || this.paused) {
                return;
            }
            this.paused = true;
        }
        while (true) {
            PendingTask task;
            synchronized (this.target) {
                task = (PendingTask) ((ArrayDeque) this.pending).poll();
                if (task == null) {
                    // The flag is cleared under the same lock that saw the empty queue, so a task
                    // added afterwards waits for the next drainQueue call instead of being
                    // stranded.
                    this.paused = false;
                    return;
                }
            }
            // Tasks run outside the lock, so enqueue from another thread or from the task itself
            // does not block.
            task.run(context);
        }
    }

    /**
     * Kind 8: appends to the tail and creates the deque on first use, under the lock.
     */
    public void enqueue(PendingTask task) {
        synchronized (this.target) {
            if (((ArrayDeque) this.pending) == null) {
                this.pending = new ArrayDeque();
            }
            ((ArrayDeque) this.pending).add(task);
        }
    }

    /**
     * Kind 9: synchronized, so two threads asking for one name never create two loggers for it.
     */
    @Override
    public synchronized LogSink getLogger(String str) {
        QueuedLogger logger;
        logger = (QueuedLogger) ((HashMap) this.target).get(str);
        if (logger == null) {
            // Each new logger gets the shared queue and paused as it is at creation; later changes
            // to paused do not reach it.
            logger = new QueuedLogger(str, (LinkedBlockingQueue) this.pending, this.paused);
            ((HashMap) this.target).put(str, logger);
        }
        return logger;
    }

    /**
     * Kind 4: places an unplaced item at an offset taken from the engine's resolution, restarting
     * at 0 when that offset breaks the pass bounds; already placed items are ignored.
     */
    public void measureAndPlace(FlowItem item, LayoutPass pass, PlacementInterceptor interceptor) {
        if (!item.isPlaced()) {
            pass.prepare();
            float offset = 0;
            // A pinned item skips resolution and is placed at 0 with index 0, and because
            // keepAnchor stays true the engine is not updated afterwards.
            boolean keepAnchor = item.isPinned();
            PlacementEngine engine = (PlacementEngine) this.target;
            boolean fits = !keepAnchor && !engine.hasPendingChanges();
            int spacing = pass.spacingSpec.spacing;
            FlowItem anchor = null;
            boolean restart;
            int index;
            if (!keepAnchor) {
                this.paused = false;
                PlacementQuery query = (PlacementQuery) this.pending;
                query.pass = pass;
                query.item = item;
                engine.resolve(query);
                index = query.index;
                FlowItem fallback = query.fallback;
                FlowItem found = query.anchor;
                FlowItem neighbor = query.neighbor;
                FlowItem pinned = query.pinned;
                boolean usePinned = query.usePinned;
                keepAnchor = query.keepAnchor;
                fits = query.fits;
                float position;
                boolean checkBounds;
                // The position comes after the neighbor plus spacing, or else from the found
                // item's leading edge; e.g. trailing edge 100 and spacing 8 give 108. A found item
                // other than this one becomes the anchor.
                if (found != null) {
                    if (neighbor != null) {
                        position = neighbor.trailingEdge() + spacing;
                    } else {
                        position = found.leadingEdge();
                    }
                    if (found != item) {
                        anchor = found;
                        keepAnchor = false;
                    }
                    checkBounds = true;
                } else if (usePinned && pinned != null) {
                    position = pinned.leadingEdge();
                    keepAnchor = false;
                    checkBounds = false;
                } else {
                    if (neighbor != null) {
                        position = neighbor.trailingEdge() + spacing;
                        fits = false;
                    } else if (fallback == null) {
                        pass.prepare();
                        position = offset;
                    } else {
                        position = fallback.leadingEdge();
                        anchor = fallback;
                        keepAnchor = false;
                    }
                    checkBounds = true;
                }
                if (checkBounds) {
                    restart = exceedsBounds(item, pass, position, fallback);
                } else {
                    restart = false;
                }
                // A restart puts the item at 0 with fits true and index 1; e.g. position 108 and
                // extent 50 against limit 150 reach 158 and restart.
                if (restart) {
                    pass.prepare();
                    position = offset;
                    fits = true;
                    index = 1;
                } else if (anchor != null) {
                    // Without a restart, a chosen anchor lowers the reported index by one, e.g. 3
                    // becomes 2.
                    index--;
                }
                pass.prepare();
                // Ending at 0 always clears keepAnchor, so the engine does get updated.
                if (position == offset) {
                    offset = position;
                    keepAnchor = false;
                } else {
                    offset = position;
                }
            } else {
                index = 0;
                restart = false;
            }
            // An interceptor returning true takes over: the item is not marked or placed, the
            // engine is left alone and pause is skipped even on a restart.
            if (interceptor == null || !interceptor.intercept(item, index, fits)) {
                if (restart) {
                    pause();
                }
                item.markPlaced();
                item.place(pass, offset);
                if (!keepAnchor) {
                    engine.setAnchor(anchor);
                    engine.commit(item);
                }
            }
        }
    }

    /**
     * True when the position is negative, the fallback's leading edge is above 0, or the item's
     * far end passes the pass limit.
     */
    public boolean exceedsBounds(FlowItem item, LayoutPass pass, float position, FlowItem fallback) {
        pass.prepare();
        return position < 0 || fallback != null && fallback.leadingEdge() > 0.0F || position + item.extent > pass.limit;
    }

    /**
     * Kind 0: creates the codec by name inside a trace section, wraps it with a callback thread
     * from target and a buffer enqueuer, then configures it.
     */
    @Override
    public AsyncCodecAdapter load(CodecConfiguration configuration) throws IOException {
        String name = ((CodecInfo) configuration.codecInfo).name;
        AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            BufferEnqueuer enqueuer;
            int flags;
            // Kind 0 sets paused true, so on SDK 36 and later the alternative enqueuer and the async
            // crypto flag are always used; earlier versions queue buffers on a thread from pending.
            if (this.paused && Build.VERSION.SDK_INT >= 36) {
                enqueuer = new VodSessionHolder(codec, 1);
                flags = MediaCodec.CONFIGURE_FLAG_USE_CRYPTO_ASYNC;
            } else {
                enqueuer = new AsyncBufferEnqueuer(codec, (HandlerThread) ((ThreadSupplier) this.pending).get());
                flags = 0;
            }
            adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((ThreadSupplier) this.target).get(), enqueuer,
                    (LoudnessController) configuration.loudnessController);
            Trace.endSection();
            Surface surface = (Surface) configuration.surface;
            // The detached-surface flag is added only with no surface, codec support and SDK 35 or
            // later.
            int configureFlags = surface == null && ((CodecInfo) configuration.codecInfo).detachedSurfaceSupported
                    && Build.VERSION.SDK_INT >= 35 ? flags | MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : flags;
            AsyncCodecAdapter.configure(adapter, (MediaFormat) configuration.mediaFormat, surface,
                    (MediaCrypto) configuration.crypto, configureFlags);
            return adapter;
        } catch (Exception e) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    /**
     * Marks a restart and invalidates the engine; measureAndPlace calls it before placing a
     * restarted item.
     */
    public void pause() {
        this.paused = true;
        ((PlacementEngine) this.target).invalidate();
    }

    /**
     * Kind 6: attaches first if this host has not, then requires an owner below STARTED and an
     * attached, not yet restored registry. The nested bundle under the registry key becomes
     * restoredState; a null bundle still counts as restored, so a second call throws.
     */
    public void restoreState(Bundle bundle) {
        if (!this.paused) {
            attachSavedState();
        }
        LifecycleTracker lifecycle = ((StateOwner) this.target).getLifecycle();
        if (!lifecycle.getCurrentStage().isAtLeast(LifecycleStage.STARTED)) {
            StateRegistry registry = (StateRegistry) this.pending;
            if (registry.attached) {
                if (registry.restored) {
                    throw new IllegalStateException("SavedStateRegistry was already restored.");
                }
                Bundle restoredState;
                if (bundle != null) {
                    restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                } else {
                    restoredState = null;
                }
                registry.restoredState = restoredState;
                registry.restored = true;
                return;
            }
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getCurrentStage()).toString());
    }

    /**
     * Kind 6: writes one nested bundle holding the registry's restored state plus each provider's
     * fresh state.
     */
    public void saveState(Bundle bundle) {
        StateRegistry registry = (StateRegistry) this.pending;
        Bundle components = new Bundle();
        Bundle restoredState = registry.restoredState;
        // Restored entries go in first, so a provider saving under the same key overwrites them;
        // nothing is written when the result is empty.
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        OrderedMap providers = registry.components;
        MapIterator iterator = new MapIterator(providers);
        providers.activeIterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        if (!components.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }

    /**
     * Only kind 5 adds the number of tracked requests and the paused flag.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return UriBuilderUtil.appendAndClose(new StringBuilder().append(super.toString()).append("{numRequests=")
                        .append(((Set) this.target).size()).append(", isPaused="), this.paused, "}");
            default:
                return super.toString();
        }
    }

    public ComponentHost(ComponentOwner owner) {
        this.kind = 7;
        this.target = owner;
        this.pending = new OwnerRegistry();
    }

    /**
     * Kind 5: a null request counts as removed. Otherwise both the tracked set and the pending
     * list are asked to remove it; if either held it, it is cleared and, when asked, recycled, and
     * the result says whether it was found.
     */
    public boolean unregister(Request request, boolean recycle) {
        boolean removed = false;
        if (request == null) {
            return true;
        }
        boolean removedTracked = ((Set) this.target).remove(request);
        boolean removedPending = ((ArrayList) this.pending).remove(request);
        if (removedPending || removedTracked) {
            removed = true;
        }
        if (removed) {
            TrackedRequest tracked = (TrackedRequest) request;
            tracked.clear();
            if (recycle) {
                tracked.recycle();
            }
        }
        return removed;
    }
}

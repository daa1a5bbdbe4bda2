/*
 * Applies queue-change events to a target object, with operationType choosing the behavior. In
 * mode 1 the target is a QueueState: methods edit its id list, its id-to-position map and its item
 * cache, and they wrap the edit in beginUpdate and endUpdate. In mode 2 the target is a
 * SessionHandler, and incoming messages are appended to the current message batch. When a queue
 * method looks up an id that is missing from the map, it calls reload and applies none of the
 * edit. The on-prefixed hooks have empty bodies.
 */
package com.gardelia.queue;

import android.util.Log;
import android.util.SparseIntArray;

import com.cache.ItemCache;
import com.google.android.gms.cast.MediaQueueItem;
import com.messages.log.Message;
import com.messages.MessageBatch;
import com.messages.MessageBuilder;
import com.messages.MessageClient;
import com.queue.QueueState;
import com.session.SessionHandler;
import com.util.IntArrays;
import com.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds only a target and a mode. The target's runtime type must match the mode, or the casts
 * inside the methods throw ClassCastException.
 */
public final class QueueUpdate {
    /**
     * A value of 1 enables the queue methods with a QueueState target, and 2 enables
     * onMessageReceived with a SessionHandler target; for any other value, every method returns
     * without doing anything.
     */
    public final int operationType;
    public final Object target;

    public QueueUpdate(Object target, int operationType) {
        this.operationType = operationType;
        this.target = target;
    }

    /**
     * Splices ids into the queue's id list: a periodId of 0 appends them at the end, otherwise
     * they go in front of the item whose id equals periodId. Example: with itemIds [10, 20, 30],
     * ids {7, 8} and periodId 20, the lookup gives 1 and the list becomes [10, 7, 8, 20, 30].
     */
    public void insertIds(int[] ids, int periodId) {
        int insertionIndex;
        switch (this.operationType) {
            case 1:
                QueueState queue = (QueueState) this.target;
                if (periodId == 0) {
                    insertionIndex = ((ArrayList) queue.itemIds).size();
                } else {
                    insertionIndex = ((SparseIntArray) queue.idToIndex).get(periodId, -1);
                    // An unknown anchor id means the local order no longer matches, so the queue
                    // reloads and nothing is inserted.
                    if (insertionIndex == -1) {
                        queue.reload();
                        return;
                    }
                }
                queue.beginUpdate();
                ((ArrayList) queue.itemIds).addAll(insertionIndex, IntArrays.toIntegerList(ids));
                // Every item after the insertion point has shifted position, so the id-to-index
                // map is rebuilt before endUpdate.
                QueueState.rebuildIndex(queue);
                Set callbacks = (Set) queue.callbacks;
                synchronized (callbacks) {
                    // no callback type is usable here, so any registered callback is rejected
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                queue.endUpdate();
                return;
            default:
                return;
        }
    }

    /**
     * Stores fetched item data in the cache and reports which positions changed, merging in the
     * positions of ids still waiting in pendingItemIds. The HashSet removes duplicates: if the
     * items sit at positions 2 and 0 and a pending id also maps to 2, the sorted list is [0, 2].
     */
    public void insertItems(MediaQueueItem[] items) {
        switch (this.operationType) {
            case 1:
                HashSet positionSet = new HashSet();
                QueueState queue = (QueueState) this.target;
                ArrayList pendingIds = (ArrayList) queue.pendingItemIds;
                SparseIntArray idToIndex = (SparseIntArray) queue.idToIndex;
                int i = 0;
                while (true) {
                    if (i < items.length) {
                        MediaQueueItem item = items[i];
                        int itemId = item.itemId;
                        ((ItemCache) queue.itemCache).put(itemId, item);
                        int position = idToIndex.get(itemId, -1);
                        if (position != -1) {
                            positionSet.add(Integer.valueOf(position));
                            i++;
                        } else {
                            queue.reload();
                            return;
                        }
                    } else {
                        Iterator<Integer> it = pendingIds.iterator();
                        while (it.hasNext()) {
                            int pendingPosition = idToIndex.get(it.next().intValue(), -1);
                            // Unlike an unknown id in the items array, a pending id that is no
                            // longer in the map is skipped without a reload, and the pending list
                            // is cleared either way.
                            if (pendingPosition != -1) {
                                positionSet.add(Integer.valueOf(pendingPosition));
                            }
                        }
                        pendingIds.clear();
                        ArrayList positions = new ArrayList(positionSet);
                        Collections.sort(positions);
                        queue.beginUpdate();
                        IntArrays.toIntArray(positions);
                        QueueState.itemsChanged(queue);
                        queue.endUpdate();
                        return;
                    }
                }
            default:
                return;
        }
    }

    public final void onCleared() {
    }

    public final void onDestroy() {
    }

    /**
     * Copies the message fields through a MessageBuilder and appends the result to the session's
     * current batch; if no message client is attached, the call is dropped.
     */
    public void onMessageReceived(String name, long timestamp, int type, long start, long end) {
        switch (this.operationType) {
            case 2:
                MessageClient client = ((SessionHandler) this.target).messageClient;
                if (client != null) {
                    MessageBatch batch = client.messageStore.currentBatch();
                    MessageBuilder builder = new MessageBuilder(name);
                    builder.timestamp = timestamp;
                    builder.type = type;
                    builder.start = start;
                    builder.end = end;
                    Message message = new Message(builder);
                    // Stamping the message with the batch's sequence ties it to the batch it is
                    // added to.
                    message.sequence = batch.sequence;
                    batch.messages.add(message);
                }
                return;
            default:
                return;
        }
    }

    public final void onFlush() {
    }

    public final void onSync() {
    }

    /**
     * Takes the full new order in items and the moved ids in itemIds. Every moved id must already
     * be in the map; otherwise the queue reloads and the new order is not applied.
     */
    public void reorderItems(ArrayList items, ArrayList itemIds, int insertBefore) {
        switch (this.operationType) {
            case 1:
                ArrayList positions = new ArrayList();
                QueueState queue = (QueueState) this.target;
                // the lookups below have no effect beyond the log message
                if (insertBefore == 0) {
                    ((ArrayList) queue.itemIds).size();
                } else if (itemIds.isEmpty()) {
                    // An empty list of moved ids is only logged. The loop below then checks
                    // nothing, and the new order is still installed.
                    Logger logger = (Logger) queue.logger;
                    Object[] args = new Object[0];
                    Log.w(logger.tag,
                            logger.format("Received a Queue Reordered message with an empty reordered items IDs list.",
                            args));
                } else {
                    SparseIntArray idToIndex = (SparseIntArray) queue.idToIndex;
                    if (idToIndex.get(insertBefore, -1) == -1) {
                        idToIndex.get(((Integer) itemIds.get(0)).intValue(), -1);
                    }
                }
                Iterator it = itemIds.iterator();
                while (it.hasNext()) {
                    int itemId = ((Integer) it.next()).intValue();
                    int position = ((SparseIntArray) queue.idToIndex).get(itemId, -1);
                    if (position != -1) {
                        positions.add(Integer.valueOf(position));
                    } else {
                        queue.reload();
                        return;
                    }
                }
                queue.beginUpdate();
                // The queue now holds a reference to the caller's list, not a copy, so later edits
                // through queue.itemIds change that same list.
                queue.itemIds = items;
                QueueState.rebuildIndex(queue);
                Set callbacks = (Set) queue.callbacks;
                synchronized (callbacks) {
                    // no callback type is usable here, so any registered callback is rejected
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                queue.endUpdate();
                return;
            default:
                return;
        }
    }

    /**
     * These listener hooks have empty bodies, so calling them has no effect whatever operationType
     * holds.
     */
    public final void onIdsChanged(int[] array) {
    }

    public final void onIdsMoved(int n, int[] array) {
    }

    public final void onIdsRemoved(int[] array) {
    }

    public final void onIdsUpdated(int[] array) {
    }

    public final void onMessageRead(String name, long timestamp, int type, long start, long end) {
    }

    public final void onReorder(ArrayList list, ArrayList list2, int i) {
    }

    public final void onReset() {
    }

    public final void onItemsLoaded(MediaQueueItem[] items) {
    }

    /**
     * Evicts the given ids from the item cache and reports their sorted positions. It leaves
     * itemIds and the map untouched, so the items keep their places but lose their cached data.
     * Ids evicted before an unknown id stay evicted when the method falls back to reload.
     */
    public void removeAndSortItems(int[] items) {
        switch (this.operationType) {
            case 1:
                ArrayList positions = new ArrayList();
                QueueState queue = (QueueState) this.target;
                for (int i = 0; i < items.length; i++) {
                    int itemId = items[i];
                    ((ItemCache) queue.itemCache).remove(itemId);
                    int position = ((SparseIntArray) queue.idToIndex).get(itemId, -1);
                    if (position != -1) {
                        positions.add(Integer.valueOf(position));
                    } else {
                        queue.reload();
                        return;
                    }
                }
                Collections.sort(positions);
                queue.beginUpdate();
                IntArrays.toIntArray(positions);
                QueueState.itemsChanged(queue);
                queue.endUpdate();
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the whole id list. A list equal to the current one (same ids in the same order,
     * compared by ArrayList.equals) returns before beginUpdate, so no update is signalled.
     * Otherwise all cached items and pending ids are dropped, and listeners get notifyReloaded
     * rather than a per-position change.
     */
    public void replaceItems(int[] array) {
        switch (this.operationType) {
            case 1:
                ArrayList<Integer> newIds = IntArrays.toIntegerList(array);
                QueueState queue = (QueueState) this.target;
                if (((ArrayList) queue.itemIds).equals(newIds)) {
                    return;
                }
                queue.beginUpdate();
                ((ItemCache) queue.itemCache).evictAll();
                ((ArrayList) queue.pendingItemIds).clear();
                queue.itemIds = newIds;
                QueueState.rebuildIndex(queue);
                queue.notifyReloaded();
                queue.endUpdate();
                return;
            default:
                return;
        }
    }

    /**
     * Removes ids from the cache, the map and the id list. An empty array yields no positions and
     * returns before beginUpdate. A duplicate id is deleted from the map on its first pass, so its
     * second lookup gives -1 and the queue reloads.
     */
    public void removeItems(int[] items) {
        switch (this.operationType) {
            case 1:
                ArrayList positions = new ArrayList();
                for (int itemId : items) {
                    QueueState queue = (QueueState) this.target;
                    ((ItemCache) queue.itemCache).remove(itemId);
                    SparseIntArray idToIndex = (SparseIntArray) queue.idToIndex;
                    int position = idToIndex.get(itemId, -1);
                    if (position != -1) {
                        // Deleting inside the loop means ids handled before an unknown one are
                        // already gone from both the map and the cache when reload is called.
                        idToIndex.delete(itemId);
                        positions.add(Integer.valueOf(position));
                    } else {
                        queue.reload();
                        return;
                    }
                }
                if (positions.isEmpty()) {
                    return;
                }
                Collections.sort(positions);
                QueueState queue = (QueueState) this.target;
                queue.beginUpdate();
                ((ArrayList) queue.itemIds).removeAll(IntArrays.toIntegerList(items));
                QueueState.rebuildIndex(queue);
                IntArrays.toIntArray(positions);
                Set callbacks = (Set) queue.callbacks;
                synchronized (callbacks) {
                    // no callback type is usable here, so any registered callback is rejected
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                queue.endUpdate();
                return;
            default:
                return;
        }
    }
}

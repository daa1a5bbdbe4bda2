/*
 * Tests FactoryHelper's lazy-value factory and its setList update of a list adapter. The adapter
 * tests use a small BaseListAdapter subclass that records each data-change notification as a
 * string. Each test can then compare both the adapter's final items and the exact notifications
 * that setList sent.
 */
package com.solrenix.film.libs;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adapters.BaseListAdapter;
import com.factory.FactoryHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;

@RunWith(RobolectricTestRunner.class)
public class FactoryHelperTest {
    /** Startup's lazily built values (AppContext, DeviceIdentity) compute once, on first use. */
    @Test
    public void lazyValueComputesOnceOnFirstUse() {
        // A one-element array lets the lambda count its runs, because a captured local variable
        // must be effectively final.
        int[] calls = {0};
        Lazy<Object> userAgent = FactoryHelper.createLazyValue(() -> "agent-" + ++calls[0]);
        // Creating the lazy value must not run the supplier yet.
        assertEquals(0, calls[0]);
        assertEquals("agent-1", userAgent.getValue());
        assertEquals("agent-1", userAgent.getValue());
        assertEquals(1, calls[0]);
    }

    /** The player's episode popup: a list of the same length is updated item by item. */
    @Test
    public void setListOfSameSizeNotifiesOnlyTheChangedItems() {
        Adapter adapter = new Adapter("ep1", "ep2", "ep3");
        FactoryHelper.setList(adapter, Arrays.asList("ep1", "ep9", "ep3"));
        assertEquals(Arrays.asList("ep1", "ep9", "ep3"), adapter.getItems());
        // Only position 1 differs, so it is removed and reinserted as one item each. Positions 0
        // and 2 send nothing, and no full refresh is sent.
        assertEquals(Arrays.asList("removed 1+1", "inserted 1+1"), adapter.events);
    }

    /** A list of another length replaces the items and refreshes the whole list. */
    @Test
    public void setListOfOtherSizeRefreshesEverything() {
        Adapter adapter = new Adapter("site1");
        FactoryHelper.setList(adapter, Arrays.asList("site1", "site2"));
        assertEquals(Arrays.asList("site1", "site2"), adapter.getItems());
        // The sizes differ (1 against 2), so a single full-change notification is sent, even
        // though the first item is unchanged.
        assertEquals(Arrays.asList("changed"), adapter.events);
    }

    private static class Adapter extends BaseListAdapter {
        final List<String> events = new ArrayList<>();

        Adapter(Object... items) {
            // The starting items are added before the observer is registered, so the recorded
            // events hold only what setList sent.
            getItems().addAll(Arrays.asList(items));
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    events.add("changed");
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    events.add("removed " + start + "+" + count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    events.add("inserted " + start + "+" + count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    events.add("item changed " + start + "+" + count);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The tests attach no RecyclerView, so no view holder is ever asked for; this method
            // throws rather than build one.
            throw new UnsupportedOperationException();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}

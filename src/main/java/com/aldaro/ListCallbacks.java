/*
 * Puts many unrelated two-argument callbacks behind one Function2, with kind choosing the branch
 * and the two Object arguments cast to what that branch expects. Some branches map a tab and its
 * position to a configured fragment. Others take an old/new pair and decide whether two list items
 * are the same entry or have the same contents. Others are folding steps over an execution
 * context's elements, touch handlers that restore the exit button's opacity, or an MD5 file check.
 * A wrong argument type for the chosen kind throws ClassCastException.
 */
package com.aldaro;

import android.view.MotionEvent;
import android.view.View;

import com.prisator.ActivityHolder;
import com.prisator.AppContext;
import com.b.bk.BKLinearLayout;
import com.c.data.Tab;
import com.c.data.TagTab;
import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.channel.CategoryChannelFragment;
import com.channel.DefaultChannelFragment;
import com.channel.NetflixChannelFragment;
import com.channel.TopicChannelFragment;
import com.coroutines.ContextElement;
import com.coroutines.ContextInterceptor;
import com.coroutines.EmptyContext;
import com.coroutines.ExecutionContext;
import com.coroutines.InterceptorKey;
import com.coroutines.JoinedContext;
import com.talrolio.NetflixNewFragment;
import com.talrolio.DiscoverSubReleaseFragment;
import com.talrolio.DiscoverSubRankFragment;
import com.talrolio.TopicFragment;
import com.talrolio.SubRankListFragment;
import com.talrolio.SubReleaseListFragment;
import kotlin.jvm.functions.Function2;
import com.ioutil.Closeables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import com.maputil.MapUtils;
import com.obtalix.ActivityDescriptor;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.user.data.UserMenuItem;
import com.support.BundleHelper;
import com.tagpage.TagPageFragment;
import com.threadlocal.ThreadLocalElement;
import com.threadstate.ThreadState;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

public final class ListCallbacks implements Function2 {
    public final int kind;

    public ListCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
    switch (kind) {
        case 0:
                // Tab factory for the list pager: type "cinema" yields a CinemaListFragment and
                // any other type a TopicListFragment. The position is unboxed but does not affect
                // the choice.
                Tab tab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                return Intrinsics.areEqual(tab.getType(), "cinema") ? new CinemaListFragment() : new TopicListFragment();
        case 1:
                // Same-entry check for task groups: two groups are one row when their group values
                // are equal, whatever their counts or selection.
                TaskGroup oldGroup = (TaskGroup) first;
                TaskGroup newGroup = (TaskGroup) second;
                Intrinsics.checkNotNullParameter(oldGroup, "old");
                Intrinsics.checkNotNullParameter(newGroup, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldGroup.getGroup(), newGroup.getGroup()));
        case 2:
                // Same-contents check: group, count, total size, selection and edit mode must all
                // match. Toggling edit mode on an otherwise unchanged group therefore counts as a
                // change.
                TaskGroup oldTaskGroup = (TaskGroup) first;
                TaskGroup newTaskGroup = (TaskGroup) second;
                Intrinsics.checkNotNullParameter(oldTaskGroup, "old");
                Intrinsics.checkNotNullParameter(newTaskGroup, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldTaskGroup.getGroup(), newTaskGroup.getGroup()) && oldTaskGroup.getCount() == newTaskGroup.getCount() && oldTaskGroup.getTotalSize() == newTaskGroup.getTotalSize() && oldTaskGroup.isSelected() == newTaskGroup.isSelected() && oldTaskGroup.isEditMod() == newTaskGroup.isEditMod());
        case 3:
                // Contents check for download items. Besides the episode id, it compares task
                // state, progress percent, selection and edit mode, so a percent moving from 40 to
                // 41 makes the row differ.
                VodDownloadItem oldDownload = (VodDownloadItem) first;
                VodDownloadItem newDownload = (VodDownloadItem) second;
                Intrinsics.checkNotNullParameter(oldDownload, "old");
                Intrinsics.checkNotNullParameter(newDownload, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldDownload.getEpisodeId(), newDownload.getEpisodeId()) && oldDownload.getTaskState() == newDownload.getTaskState() && oldDownload.getPercent() == newDownload.getPercent() && oldDownload.isSelected() == newDownload.isSelected() && oldDownload.isEditMod() == newDownload.isEditMod());
        case 4:
                // Same-entry check for download items, keyed only on the episode id. Kind 3 adds
                // the fields that drive the row's display.
                VodDownloadItem oldItem = (VodDownloadItem) first;
                VodDownloadItem newItem = (VodDownloadItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldItem.getEpisodeId(), newItem.getEpisodeId()));
        case 5:
                // Counts thread-local elements while folding, and other elements pass the
                // accumulator through. Starting from 0, the first match returns the element
                // itself. The next match sees a non-Integer, treats it as 1 and returns 2. The
                // result is therefore the lone element when exactly one exists, and a count when
                // there are several.
                ContextElement element = (ContextElement) second;
                if (element instanceof ThreadLocalElement) {
                    Integer previous = first instanceof Integer ? (Integer) first : null;
                    int foldCount = previous != null ? previous.intValue() : 1;
                    return foldCount == 0 ? element : Integer.valueOf(foldCount + 1);
                }
                return first;
        case 6:
                // Keeps the first thread-local element met in the fold. Once found is non-null,
                // later elements are ignored.
                ThreadLocalElement found = (ThreadLocalElement) first;
                ContextElement nextElement = (ContextElement) second;
                if (found == null) {
                    found = nextElement instanceof ThreadLocalElement ? (ThreadLocalElement) nextElement : null;
                }
                return found;
        case 7:
                ThreadState state = (ThreadState) first;
                ContextElement stateElement = (ContextElement) second;
                // Each thread-context element sets its value on this thread and the old one is
                // recorded, so it can be restored when the context is left.
                if (stateElement instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) stateElement;
                    state.append(threadElement, threadElement.updateThreadContext(state.context));
                }
                // Returns the same state object so that the fold threads it through every element.
                return state;
        case 8:
                // The exit button is looked up inside the touched view, so that view must contain
                // R.id.fl_exit for the cast and setAlpha to succeed.
                View view = (View) first;
                MotionEvent motionEvent = (MotionEvent) second;
                ActivityDescriptor[] playDescriptors = PlayActivity.descriptors;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                int action = motionEvent.getAction();
                // Only ACTION_DOWN restores the exit button's full opacity; kind 9 restores it on
                // any event.
                if (action == MotionEvent.ACTION_DOWN) {
                    ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0f);
                }
                return Unit.INSTANCE;
        case 9:
                View exitView = (View) first;
                MotionEvent exitEvent = (MotionEvent) second;
                ActivityDescriptor[] exitDescriptors = PlayActivity.descriptors;
                Intrinsics.checkNotNullParameter(exitView, "view");
                Intrinsics.checkNotNullParameter(exitEvent, "motionEvent");
                ((BKLinearLayout) exitView.findViewById(R.id.fl_exit)).setAlpha(1.0f);
                return Unit.INSTANCE;
        case 10:
                // Same-entry check for games by id. Kind 11 also requires the selected flag to
                // match, so selecting a game changes its contents but not its identity.
                Game oldGame = (Game) first;
                Game newGame = (Game) second;
                Intrinsics.checkNotNullParameter(oldGame, "old");
                Intrinsics.checkNotNullParameter(newGame, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldGame.getId(), newGame.getId()));
        case 11:
                Game oldGameItem = (Game) first;
                Game newGameItem = (Game) second;
                Intrinsics.checkNotNullParameter(oldGameItem, "old");
                Intrinsics.checkNotNullParameter(newGameItem, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldGameItem.getId(), newGameItem.getId()) && oldGameItem.getSelected() == newGameItem.getSelected());
        case 12:
                // Requires a non-null domain and message, pairs them under the vk_domain and
                // vk_message keys, and returns Unit.
                String domain = (String) first;
                String message = (String) second;
                Intrinsics.checkNotNullParameter(domain, "domain");
                Intrinsics.checkNotNullParameter(message, "message");
                MapUtils.mapOf(new Pair("vk_domain", domain), new Pair("vk_message", message));
                ActivityHolder activityHolder = AppContext.activityHolder;
                return Unit.INSTANCE;
        case 13:
                // Counts elements in a fold: the element is ignored and 1 is added per step, so
                // folding three elements from 0 gives 3. The accumulator must be a non-null
                // Integer.
                int count = (Integer) first;
                ContextElement countedElement = (ContextElement) second;
                return count + 1;
        case 14:
                Tab channelTab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(channelTab, "it");
                String type = channelTab.getType();
                // Dispatches on the hash of the type and then confirms with equals. A different
                // string with a colliding hash still falls through to the default fragment.
                switch (type.hashCode()) {
                    case 50511102:
                        if (type.equals("category")) {
                            CategoryChannelFragment categoryFragment = new CategoryChannelFragment();
                            String categorySub = String.valueOf(channelTab.getChannelId());
                            Intrinsics.checkNotNullParameter(categorySub, "sub");
                            // Category and topic channels receive the channel id, converted with
                            // String.valueOf, under the "sub" argument key.
                            categoryFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", categorySub)));
                            return categoryFragment;
                        }
                        break;
                    case 110546223:
                        if (type.equals("topic")) {
                            TopicChannelFragment topicFragment = new TopicChannelFragment();
                            String topicSub = String.valueOf(channelTab.getChannelId());
                            Intrinsics.checkNotNullParameter(topicSub, "sub");
                            topicFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", topicSub)));
                            return topicFragment;
                        }
                        break;
                    case 1842975634:
                        if (type.equals("netflix")) {
                            NetflixChannelFragment netflixFragment = new NetflixChannelFragment();
                            String netflixChannelId = String.valueOf(channelTab.getChannelId());
                            Intrinsics.checkNotNullParameter(netflixChannelId, "sub");
                            // The netflix channel stores the same id under "channelId" instead of
                            // "sub", so its fragment reads a different key.
                            netflixFragment.setArguments(BundleHelper.bundleOf(new Pair("channelId", netflixChannelId)));
                            return netflixFragment;
                        }
                        break;
                }
                // Any unrecognised type, including one that failed the equals check, gets the
                // default channel fragment with the id under "sub".
                DefaultChannelFragment defaultFragment = new DefaultChannelFragment();
                String defaultSub = String.valueOf(channelTab.getChannelId());
                Intrinsics.checkNotNullParameter(defaultSub, "sub");
                defaultFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", defaultSub)));
                return defaultFragment;
        case 15:
                // Accepts two non-null strings and does nothing else.
                String unusedFirst = (String) first;
                String unusedSecond = (String) second;
                Intrinsics.checkNotNullParameter(unusedFirst, "<unused var>");
                Intrinsics.checkNotNullParameter(unusedSecond, "<unused var>");
                return Unit.INSTANCE;
        case 16:
                // Null-safe equality of the two arguments, usable as either list check for items
                // whose equals covers their contents.
                return Boolean.valueOf(Intrinsics.areEqual(first, second));
        case 17:
                // Menu items are matched only by SKU, so two items with the same SKU count as one
                // entry.
                UserMenuItem oldMenuItem = (UserMenuItem) first;
                UserMenuItem newMenuItem = (UserMenuItem) second;
                Intrinsics.checkNotNullParameter(oldMenuItem, "old");
                Intrinsics.checkNotNullParameter(newMenuItem, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldMenuItem.getSku(), newMenuItem.getSku()));
        case 18:
                // Builds the comma-separated text of a context. Folding A and then B from a
                // zero-length accumulator gives "A" and then "A, B", because the separator is
                // added only once the accumulator has text.
                String acc = (String) first;
                ContextElement joinedElement = (ContextElement) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(joinedElement, "element");
                if (acc.length() == 0) {
                    return joinedElement.toString();
                }
                return acc + ", " + joinedElement;
        case 19:
                // Adds an element to a context. Any element with the same key is replaced, because
                // that key is removed first, and if nothing is left the element alone is the
                // result.
                ExecutionContext accContext = (ExecutionContext) first;
                ContextElement addedElement = (ContextElement) second;
                Intrinsics.checkNotNullParameter(accContext, "acc");
                Intrinsics.checkNotNullParameter(addedElement, "element");
                ExecutionContext remaining = accContext.minusKey(addedElement.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                if (remaining != empty) {
                    // Keeps the interceptor as the outermost element of the combined context
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        return new JoinedContext(remaining, addedElement);
                    }
                    ExecutionContext withoutInterceptor = remaining.minusKey(interceptorKey);
                    if (withoutInterceptor == empty) {
                        // When the interceptor was the only other element, the result is just the
                        // added element followed by the interceptor.
                        return new JoinedContext(addedElement, interceptor);
                    }
                    return new JoinedContext(new JoinedContext(withoutInterceptor, addedElement), interceptor);
                }
                return addedElement;
        case 20:
                File file = (File) first;
                String hash = (String) second;
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(hash, "hash");
                // Compares the file's MD5 digest with the expected hash
                String fileHash = "";
                // A path that is not a regular file, or any exception while digesting, leaves
                // fileHash at its initial value, and that value is what gets compared with the
                // expected hash.
                if (file.isFile()) {
                    byte[] buffer = new byte[1024];
                    try {
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        FileInputStream hashInput = new FileInputStream(file);
                        FileInputStream closingInput = new FileInputStream(file);
                        try {
                            // Reads in 1024-byte chunks until read returns -1. Only the bytes
                            // actually read are fed to the digest, so a short final chunk is not
                            // padded.
                            for (int read = hashInput.read(buffer, 0, 1024); read != -1; read = hashInput.read(buffer, 0, 1024)) {
                                digest.update(buffer, 0, read);
                            }
                        } catch (Throwable readError) {
                            Closeables.closeFinally(closingInput, readError);
                            throw readError;
                        } finally {
                            hashInput.close();
                        }
                        closingInput.close();
                        // The digest is read as a positive BigInteger and printed as lowercase
                        // hex, zero-padded to 32 digits. A digest that starts with zero bytes
                        // therefore keeps its leading zeros and can match a 32-character expected
                        // hash.
                        fileHash = String.format("%032x", Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest())}, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Boolean.valueOf(fileHash.equals(hash));
        case 21:
                // Treats every file as matching, returning true once both arguments are non-null.
                File unusedFile = (File) first;
                String unusedHash = (String) second;
                Intrinsics.checkNotNullParameter(unusedFile, "<unused var>");
                Intrinsics.checkNotNullParameter(unusedHash, "<unused var>");
                return Boolean.TRUE;
        case 22:
                // Tag page factory: the tag's id becomes the fragment's "sub" argument, and the
                // position is not used.
                TagTab tagTab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tagTab, "item");
                TagPageFragment tagPageFragment = new TagPageFragment();
                String id = tagTab.getId();
                Intrinsics.checkNotNullParameter(id, "sub");
                tagPageFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", id)));
                return tagPageFragment;
        case 23:
                Tab discoverTab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(discoverTab, "it");
                String discoverType = discoverTab.getType();
                // Discover tabs: netflix_new, topic and release each get their own fragment, each
                // checked with equals after the hash. Every other type gets the rank fragment.
                switch (discoverType.hashCode()) {
                    case -116501645:
                        if (discoverType.equals("netflix_new")) {
                            return new NetflixNewFragment();
                        }
                        break;
                    case 110546223:
                        if (discoverType.equals("topic")) {
                            return new TopicFragment();
                        }
                        break;
                    case 1090594823:
                        if (discoverType.equals("release")) {
                            return new DiscoverSubReleaseFragment();
                        }
                        break;
                }
                return new DiscoverSubRankFragment();
        case 24:
                TagTab rankTab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(rankTab, "it");
                SubRankListFragment subRankListFragment = new SubRankListFragment();
                String rankingId = rankTab.getId();
                Intrinsics.checkNotNullParameter(rankingId, "sub");
                // The sub-rank list takes the tag id under rankingId, and the release list (kind 25)
                // takes it under year.
                subRankListFragment.setArguments(BundleHelper.bundleOf(new Pair("rankingId", rankingId)));
                return subRankListFragment;
        case 25:
                TagTab yearTab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(yearTab, "it");
                SubReleaseListFragment subReleaseListFragment = new SubReleaseListFragment();
                String year = yearTab.getId();
                Intrinsics.checkNotNullParameter(year, "sub");
                subReleaseListFragment.setArguments(BundleHelper.bundleOf(new Pair("year", year)));
                return subReleaseListFragment;
        case 26:
                // Passes the Boolean accumulator through unchanged and ignores the element. The
                // accumulator must be non-null because it is unboxed.
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                ContextElement skippedElement = (ContextElement) second;
                return accumulated;
        case 27:
                // Adds the element to the context. The code after the switch does the same for any
                // kind above 27 or below 0.
                ExecutionContext plusContext = (ExecutionContext) first;
                return plusContext.plus((ContextElement) second);
        }
        ExecutionContext defaultContext = (ExecutionContext) first;
        return defaultContext.plus((ContextElement) second);
    }
}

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

/**
 * Shared two-argument lambda; kind picks among fragment factories, diff comparators, context folds
 * and a file hash check, so each kind expects its own argument types.
 */
public final class ListCallbacks implements Function2 {
    public final int kind;

    public ListCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
    switch (kind) {
        case 0:
                Tab tab = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab, "it");
                // A tab of type cinema gets the cinema list page and every other type gets the
                // topic page; the index is unboxed but not used.
                return Intrinsics.areEqual(tab.getType(), "cinema") ? new PlaySessionTask() : new RetryPlayTask();
        case 1:
                TaskGroup taskGroup = (TaskGroup) first;
                TaskGroup taskGroup2 = (TaskGroup) second;
                Intrinsics.checkNotNullParameter(taskGroup, "old");
                Intrinsics.checkNotNullParameter(taskGroup2, "new");
                // Item identity for task groups compares the group only; kind 2 also compares
                // count, size, selection and edit mode for content equality.
                return Boolean.valueOf(Intrinsics.areEqual(taskGroup.getGroup(), taskGroup2.getGroup()));
        case 2:
                TaskGroup taskGroup3 = (TaskGroup) first;
                TaskGroup taskGroup4 = (TaskGroup) second;
                Intrinsics.checkNotNullParameter(taskGroup3, "old");
                Intrinsics.checkNotNullParameter(taskGroup4, "new");
                return Boolean.valueOf(Intrinsics.areEqual(taskGroup3.getGroup(), taskGroup4.getGroup()) && taskGroup3.getCount() == taskGroup4.getCount() && taskGroup3.getTotalSize() == taskGroup4.getTotalSize() && taskGroup3.isSelected() == taskGroup4.isSelected() && taskGroup3.isEditMod() == taskGroup4.isEditMod());
        case 3:
                VodDownloadItem vodDownloadItem = (VodDownloadItem) first;
                VodDownloadItem vodDownloadItem2 = (VodDownloadItem) second;
                Intrinsics.checkNotNullParameter(vodDownloadItem, "old");
                Intrinsics.checkNotNullParameter(vodDownloadItem2, "new");
                // Content equality for downloads also covers state, percent, selection and edit
                // mode, so a percent change rebinds the row.
                return Boolean.valueOf(Intrinsics.areEqual(vodDownloadItem.getEpisodeId(), vodDownloadItem2.getEpisodeId()) && vodDownloadItem.getTaskState() == vodDownloadItem2.getTaskState() && vodDownloadItem.getPercent() == vodDownloadItem2.getPercent() && vodDownloadItem.isSelected() == vodDownloadItem2.isSelected() && vodDownloadItem.isEditMod() == vodDownloadItem2.isEditMod());
        case 4:
                VodDownloadItem vodDownloadItem3 = (VodDownloadItem) first;
                VodDownloadItem vodDownloadItem4 = (VodDownloadItem) second;
                Intrinsics.checkNotNullParameter(vodDownloadItem3, "old");
                Intrinsics.checkNotNullParameter(vodDownloadItem4, "new");
                // Identity for download items is the episode id alone.
                return Boolean.valueOf(Intrinsics.areEqual(vodDownloadItem3.getEpisodeId(), vodDownloadItem4.getEpisodeId()));
        case 5:
                ContextElement element = (ContextElement) second;
                if (element instanceof ThreadLocalElement) {
                    Integer previous = first instanceof Integer ? (Integer) first : null;
                    // A fold counter over the context that starts at 1 when no count has been
                    // given; a count of 0 returns the element itself instead of a number.
                    int intValue = previous != null ? previous.intValue() : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return first;
        case 6:
                ThreadLocalElement found = (ThreadLocalElement) first;
                ContextElement nextElement = (ContextElement) second;
                if (found == null) {
                    // Keeps the first ThreadLocalElement found during the fold and ignores later
                    // ones.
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
                return state;
        case 8:
                View view = (View) first;
                MotionEvent motionEvent = (MotionEvent) second;
                ActivityDescriptor[] playDescriptors = PlayActivity.descriptors;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                int action = motionEvent.getAction();
                // Only ACTION_DOWN (0) restores the exit button's full opacity; kind 9 restores it
                // on any event.
                if (action == 0) {
                    ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setAlpha(1.0f);
                }
                return Unit.INSTANCE;
        case 9:
                View view2 = (View) first;
                MotionEvent motionEvent2 = (MotionEvent) second;
                ActivityDescriptor[] exitDescriptors = PlayActivity.descriptors;
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(motionEvent2, "motionEvent");
                ((BKLinearLayout) view2.findViewById(R.id.fl_exit)).setAlpha(1.0f);
                return Unit.INSTANCE;
        case 10:
                Game game = (Game) first;
                Game game2 = (Game) second;
                Intrinsics.checkNotNullParameter(game, "old");
                Intrinsics.checkNotNullParameter(game2, "new");
                return Boolean.valueOf(Intrinsics.areEqual(game.getId(), game2.getId()));
        case 11:
                Game game3 = (Game) first;
                Game game4 = (Game) second;
                Intrinsics.checkNotNullParameter(game3, "old");
                Intrinsics.checkNotNullParameter(game4, "new");
                return Boolean.valueOf(Intrinsics.areEqual(game3.getId(), game4.getId()) && game3.getSelected() == game4.getSelected());
        case 12:
                String domain = (String) first;
                String message = (String) second;
                Intrinsics.checkNotNullParameter(domain, "domain");
                Intrinsics.checkNotNullParameter(message, "message");
                // The built map is discarded, so this kind has no effect beyond the null checks.
                MapUtils.mapOf(new Pair("vk_domain", domain), new Pair("vk_message", message));
                ActivityHolder activityHolder = AppContext.activityHolder;
                return Unit.INSTANCE;
        case 13:
                int count = (Integer) first;
                ContextElement countedElement = (ContextElement) second;
                // Counts the elements in a context fold; each element adds 1.
                return count + 1;
        case 14:
                Tab tab2 = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab2, "it");
                String type = tab2.getType();
                // Switching on hashCode with an equals check follows the string switch rule: a
                // hash collision falls to the default fragment.
                switch (type.hashCode()) {
                    case 50511102:
                        if (type.equals("category")) {
                            CategoryChannelFragment categoryFragment = new CategoryChannelFragment();
                            String categorySub = String.valueOf(tab2.getChannelId());
                            Intrinsics.checkNotNullParameter(categorySub, "sub");
                            categoryFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", categorySub)));
                            return categoryFragment;
                        }
                        break;
                    case 110546223:
                        if (type.equals("topic")) {
                            TopicChannelFragment topicFragment = new TopicChannelFragment();
                            String topicSub = String.valueOf(tab2.getChannelId());
                            Intrinsics.checkNotNullParameter(topicSub, "sub");
                            topicFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", topicSub)));
                            return topicFragment;
                        }
                        break;
                    case 1842975634:
                        if (type.equals("netflix")) {
                            NetflixChannelFragment netflixFragment = new NetflixChannelFragment();
                            String netflixChannelId = String.valueOf(tab2.getChannelId());
                            Intrinsics.checkNotNullParameter(netflixChannelId, "sub");
                            // The netflix fragment reads its id under channelId, while the other
                            // channel fragments use sub.
                            netflixFragment.setArguments(BundleHelper.bundleOf(new Pair("channelId", netflixChannelId)));
                            return netflixFragment;
                        }
                        break;
                }
                // Any unknown or unmatched type falls back to the default channel fragment with
                // the channel id as sub.
                DefaultChannelFragment defaultFragment = new DefaultChannelFragment();
                String defaultSub = String.valueOf(tab2.getChannelId());
                Intrinsics.checkNotNullParameter(defaultSub, "sub");
                defaultFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", defaultSub)));
                return defaultFragment;
        case 15:
                String unusedFirst = (String) first;
                String unusedSecond = (String) second;
                Intrinsics.checkNotNullParameter(unusedFirst, "<unused var>");
                Intrinsics.checkNotNullParameter(unusedSecond, "<unused var>");
                return Unit.INSTANCE;
        case 16:
                return Boolean.valueOf(Intrinsics.areEqual(first, second));
        case 17:
                UserMenuItem userMenuItem = (UserMenuItem) first;
                UserMenuItem userMenuItem2 = (UserMenuItem) second;
                Intrinsics.checkNotNullParameter(userMenuItem, "old");
                Intrinsics.checkNotNullParameter(userMenuItem2, "new");
                return Boolean.valueOf(Intrinsics.areEqual(userMenuItem.getSku(), userMenuItem2.getSku()));
        case 18:
                String acc = (String) first;
                ContextElement joinedElement = (ContextElement) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(joinedElement, "element");
                // Joins element strings with a comma and space; the first element is taken as is
                // so the result never starts with a separator.
                if (acc.length() == 0) {
                    return joinedElement.toString();
                }
                return acc + ", " + joinedElement;
        case 19:
                ExecutionContext accContext = (ExecutionContext) first;
                ContextElement addedElement = (ContextElement) second;
                Intrinsics.checkNotNullParameter(accContext, "acc");
                Intrinsics.checkNotNullParameter(addedElement, "element");
                // Removing the key first means an element with the same key replaces the old one
                // instead of being added twice.
                ExecutionContext remaining = accContext.minusKey(addedElement.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                if (remaining != empty) {
                    // Keeps the interceptor as the outermost element of the combined context
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        return new JoinedContext(remaining, addedElement);
                    }
                    // Any interceptor is taken out and reattached last so it stays outermost,
                    // which lets lookups find it first.
                    ExecutionContext withoutInterceptor = remaining.minusKey(interceptorKey);
                    if (withoutInterceptor == empty) {
                        return new JoinedContext(addedElement, interceptor);
                    }
                    return new JoinedContext(new JoinedContext(withoutInterceptor, addedElement), interceptor);
                }
                // When nothing remains after removing the key, the element alone is the new
                // context.
                return addedElement;
        case 20:
                File file = (File) first;
                String hash = (String) second;
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(hash, "hash");
                // Compares the file's MD5 digest with the expected hash
                String fileHash = "";
                // A missing path or a directory leaves fileHash empty, so the check only passes
                // when the expected hash is empty too.
                if (file.isFile()) {
                    byte[] buffer = new byte[1024];
                    try {
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        FileInputStream hashInput = new FileInputStream(file);
                        FileInputStream closingInput = new FileInputStream(file);
                        try {
                            // Reads 1024 bytes at a time; read returns -1 at the end of the file,
                            // and the partial last block is hashed using the count read.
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
                        // %032x left-pads with zeros, so a digest with leading zero bytes still
                        // yields 32 lowercase hex digits; the comparison is case-sensitive.
                        String format = String.format("%032x", Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest())}, 1));
                        fileHash = format;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Boolean.valueOf(fileHash.equals(hash));
        case 21:
                File unusedFile = (File) first;
                String unusedHash = (String) second;
                Intrinsics.checkNotNullParameter(unusedFile, "<unused var>");
                Intrinsics.checkNotNullParameter(unusedHash, "<unused var>");
                // Accepts any file without checking, for callers that skip hash checks.
                return Boolean.TRUE;
        case 22:
                TagTab tagTab = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tagTab, "item");
                TagPageFragment tagPageFragment = new TagPageFragment();
                String id = tagTab.getId();
                Intrinsics.checkNotNullParameter(id, "sub");
                tagPageFragment.setArguments(BundleHelper.bundleOf(new Pair("sub", id)));
                return tagPageFragment;
        case 23:
                Tab tab3 = (Tab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tab3, "it");
                String type2 = tab3.getType();
                switch (type2.hashCode()) {
                    case -116501645:
                        if (type2.equals("netflix_new")) {
                            // Discover tabs map netflix_new, topic and release to their own
                            // fragments; every other type gets the sub-rank fragment.
                            return new NetflixNewFragment();
                        }
                        break;
                    case 110546223:
                        if (type2.equals("topic")) {
                            return new TopicFragment();
                        }
                        break;
                    case 1090594823:
                        if (type2.equals("release")) {
                            return new DiscoverSubReleaseFragment();
                        }
                        break;
                }
                return new DiscoverSubRankFragment();
        case 24:
                TagTab tagTab2 = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tagTab2, "it");
                SubRankListFragment subRankListFragment = new SubRankListFragment();
                String id2 = tagTab2.getId();
                Intrinsics.checkNotNullParameter(id2, "sub");
                // The sub-rank list takes the tag id under rankingId, and the release list at 644
                // takes it under year.
                subRankListFragment.setArguments(BundleHelper.bundleOf(new Pair("rankingId", id2)));
                return subRankListFragment;
        case 25:
                TagTab tagTab3 = (TagTab) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(tagTab3, "it");
                SubReleaseListFragment subReleaseListFragment = new SubReleaseListFragment();
                String id3 = tagTab3.getId();
                Intrinsics.checkNotNullParameter(id3, "sub");
                subReleaseListFragment.setArguments(BundleHelper.bundleOf(new Pair("year", id3)));
                return subReleaseListFragment;
        case 26:
                Boolean bool = (Boolean) first;
                bool.booleanValue();
                ContextElement skippedElement = (ContextElement) second;
                // Returns the accumulator unchanged, so a fold that starts with false stays false.
                return bool;
        case 27:
                ExecutionContext plusContext = (ExecutionContext) first;
                return plusContext.plus((ContextElement) second);
        }
        // Kind 27 and any kind not listed add the element to the context with plus.
        ExecutionContext defaultContext = (ExecutionContext) first;
        return defaultContext.plus((ContextElement) second);
    }
}

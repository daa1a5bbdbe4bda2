/*
 * Acts as a single callback whose behavior is fixed by caseIndex at construction: invoke casts its
 * argument to the type that case expects, then stores, creates or tests something. Several cases
 * update shared holders: UserStore gets the current user, AdCache the marketing info,
 * AnnouncementStore a merged announcement list, and PlayConfigHolder the play config and units. A
 * wrong argument type makes the hard casts throw ClassCastException, while case 15 returns null
 * instead.
 */
package com.bg4

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.ads.AdCache
import com.account.UserStore
import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.AppCenterItem
import com.c.data.Me
import com.c.data.PlayUnit
import com.c.data.PlayUnitItem
import com.c.data.PlayUnitList
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.state.SimpleStateView
import com.c.ui.state.XuSimpleStateView
import com.logging.LogUtil
import com.debug.DebugLog
import com.sort.ListComparator
import kotlinx.coroutines.Job

class UiCallbackHandler(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Returns true while the unit's count is still below the configured skipCount; for
                // example, count 2 with skipCount 3 gives true.
                val unit = it as PlayUnitItem
                unit.count < PlayConfigHolder.config.skipCount
            }
            1 -> {
                // Cases 1, 6, 7, 8, 10 and 14 only check the argument's type and return Unit.
                it as AppCenterItem
                Unit
            }
            2 -> {
                val result = it as XuSimpleResult<*>
                // Cases 2, 3, 4 and 16 do the same thing: the user is replaced only on success,
                // and a failed result leaves UserStore unchanged.
                if (result.isSuccess) {
                    UserStore.setUser(result.data as Me)
                }
                Unit
            }
            3 -> {
                val result = it as XuSimpleResult<*>
                if (result.isSuccess) {
                    UserStore.setUser(result.data as Me)
                }
                Unit
            }
            4 -> {
                val result = it as XuSimpleResult<*>
                if (result.isSuccess) {
                    UserStore.setUser(result.data as Me)
                }
                Unit
            }
            // Cases 5 and 9 return a new button built from the given Context.
            5 -> AppCompatButton(it as Context)
            6 -> {
                it as SimpleStateView
                Unit
            }
            7 -> {
                it as View
                Unit
            }
            8 -> {
                it as View
                Unit
            }
            9 -> AppCompatButton(it as Context)
            10 -> {
                it as XuSimpleStateView
                Unit
            }
            11 -> {
                it as Sequence<*>
                it.iterator()
            }
            12 -> it
            13 -> it == null
            14 -> {
                it as Boolean
                Unit
            }
            // Soft cast: anything that is not a Job, null included, gives null.
            15 -> it as? Job
            16 -> {
                val result = it as XuSimpleResult<*>
                if (result.isSuccess) {
                    UserStore.setUser(result.data as Me)
                }
                Unit
            }
            17 -> {
                val info = it as AppMarketingInfo
                AdCache.save(info)
                LogUtil.info(info.data.size, "ad it=")
                Unit
            }
            18 -> {
                val result = it as XuSimpleResult<*>
                if (result.isSuccess) {
                    LogUtil.info((result.data as List<*>).size, "announcement it=")
                    @Suppress("UNCHECKED_CAST")
                    val data = result.data as List<Announcement>
                    // An empty successful list clears all stored announcements.
                    if (data.isEmpty()) AnnouncementStore.announcements = AnnouncementList()
                    else {
                        val newIds = data.map { n -> n.id }
                        val now = System.currentTimeMillis()
                        val sourceIds = AnnouncementStore.announcements.list.map { p -> p.id }
                        // Merges by id. An announcement that is already stored takes its content
                        // and schedule fields from the server copy and keeps fields the copy
                        // leaves out, such as displayTotal. An unknown id is appended at the end.
                        val sourceList = AnnouncementStore.announcements.list.toMutableList()
                        data.forEach { new ->
                            if (sourceIds.contains(new.id)) {
                                val index = sourceIds.indexOf(new.id)
                                if (index >= 0) {
                                    val old = sourceList[index]
                                    sourceList[index] = old.copy(
                                        imagePath = new.imagePath,
                                        imageGroup = new.imageGroup,
                                        linkUrl = new.linkUrl,
                                        title = new.title,
                                        subTitle = new.subTitle,
                                        content = new.content,
                                        startTime = new.startTime,
                                        endTime = new.endTime,
                                        intervalHour = new.intervalHour,
                                        displayCount = new.displayCount
                                    )
                                    DebugLog.d("notice update $index-> ${new.id}")
                                } else {
                                    DebugLog.d("notice fail add $index->${new.id}")
                                    sourceList.add(new)
                                }
                            } else {
                                sourceList.add(new)
                            }
                        }
                        // Keeps an entry only if it has not expired, has not been shown too often,
                        // and is still in the latest server list. With now = 1000, endTime 0 or
                        // 2000 passes but 500 fails; displayCount 0 means no limit, while
                        // displayCount 3 with displayTotal 4 fails.
                        val validList = ArrayList<Announcement>()
                        sourceList.forEach { s ->
                            val enable = (s.endTime !in 1 until now)
                                    && (s.displayCount <= 0 || s.displayTotal <= s.displayCount)
                                    && newIds.contains(s.id)
                            if (enable) validList.add(s)
                        }
                        // The surviving entries are ordered by ListComparator(15) before being
                        // stored.
                        AnnouncementStore.announcements =
                            AnnouncementList(validList.sortedWith(ListComparator(15)))
                    }
                }
                Unit
            }
            else -> {
                // Any other caseIndex treats the argument as a result carrying a PlayUnit and
                // replaces both the play config and the unit list. Unlike the other result cases,
                // it does not check isSuccess.
                val result = it as XuSimpleResult<*>
                val data = result.data as PlayUnit
                PlayConfigHolder.config = data.config
                PlayConfigHolder.units = PlayUnitList(data.items)
                Unit
            }
        }
    }
}

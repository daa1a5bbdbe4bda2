/*
 * Picks one working domain for each static domain group and publishes the choices to ApiRegistry
 * and DomainStore.domains. A group with a successful static entry in MixStore.items reuses the
 * matching url directly. Every other group is resolved in its own coroutine in the caller's scope,
 * and sync suspends until all of them finish. The chosen entries are gathered into one list, which
 * replaces DomainStore.domains only when it is not empty.
 */
package com.bg4

import com.prisator.AppContext
import com.account.UserStore
import com.c.data.StaticDomainList
import com.c.data.StaticGroup
import com.c.data.StaticGroupItem
import com.logging.LogUtil
import com.sort.ListComparator
import com.wkg.ActivityUtils
import com.config.ApiRegistry
import com.debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class DomainSyncWorker {
    /**
     * Returns false without touching any store when the network is down or there are no groups;
     * otherwise it returns true, even if no domain was chosen.
     */
    suspend fun sync(scope: CoroutineScope): Boolean {
        val startTime = System.currentTimeMillis()
        DebugLog.d("DomainS w start ${DomainStore.groups.list.size}")

        if (!ActivityUtils.isNetworkAvailable(AppContext.getApplication())) {
            return false
        }
        if (DomainStore.groups.list.isEmpty()) {
            return false
        }

        val list = ArrayList<StaticGroupItem>()
        val leftList = ArrayList<StaticGroup>()
        // Only static entries that succeeded count. A group reuses one only when its domain equals
        // one of the group's own urls; otherwise the group is probed below.
        val mixList = MixStore.items.filter { it.type == "static" && it.isSuccess }
        DebugLog.d("DomainS Mix ok - ${mixList.size}")
        if (mixList.isNotEmpty()) {
            val domainList = DomainStore.groups.list
            domainList.forEach {
                val item = mixList.find { v -> v.group == it.id }
                if (item != null) {
                    val matched = it.url.find { vv -> item.domain == vv.domain }
                    LogUtil.debug("DomainS Mix - tmp -> ", it.id)
                    if (matched != null) {
                        val picked = matched.copy(group = it.id)
                        ApiRegistry.put(it.id, picked)
                        list += picked
                    } else {
                        leftList.add(it)
                    }
                } else {
                    leftList.add(it)
                }
            }
        } else {
            leftList.addAll(DomainStore.groups.list)
        }

        DebugLog.d("DomainS ing - ${leftList.size}")
        val jobs = leftList.map { item ->
            // 并行检测
            scope.async {
                val groupId = item.id
                // With changeDomain on, all urls are ordered by ListComparator(14); with it off,
                // only urls whose hy is 0 are kept, which can leave none.
                val candidates = if (UserStore.settings.changeDomain)
                    item.url.sortedWith(ListComparator(14)) else item.url.filter { h -> h.hy == 0 }
                var chosen = candidates.firstOrNull()
                // Falls back to the group's first url when no candidate remains.
                chosen = chosen?.copy(group = groupId) ?: item.url.first().copy(group = groupId)
                DebugLog.d("DomainS gp $groupId start")
                // ApiRegistry.query runs only with two or more candidates. A single candidate is
                // used as is, and a null result keeps the first one.
                if (candidates.size > 1) {
                    val fastest = ApiRegistry.query(candidates, groupId)
                    if (fastest != null) {
                        chosen = fastest.data.copy(group = groupId)
                    }
                }
                if (chosen != null) {
                    ApiRegistry.put(groupId, chosen)
                    list.add(chosen)
                }
            }
        }

        //已开始异步检测
        jobs.awaitAll()
        val endTime = System.currentTimeMillis()
        DebugLog.d("DomainS w end ${list.size} = ${endTime - startTime}")
        if (list.isNotEmpty()) {
            DomainStore.domains = StaticDomainList(list)
        }
        return true
    }
}

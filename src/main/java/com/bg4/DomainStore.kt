package com.bg4

import com.c.data.StaticDomainList
import com.c.data.StaticGroup
import com.c.data.StaticGroupList
import com.config.DomainConfigHolder

/** The domain groups to pick from, and the domains picked last. */
object DomainStore {
    /**
     * Rebuilt from the domain config on every read, so it follows config changes.
     */
    val groups: StaticGroupList
        get() = StaticGroupList(DomainConfigHolder.instance.domainList.list.map { StaticGroup(it.id, it.url) })

    @Volatile
    var domains = StaticDomainList()
}

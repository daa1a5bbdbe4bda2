/*
 * Shows a page list whose column count and items come from fragment properties. bindData parses
 * the optional JSON string subSection into LanreRaPageData, then passes cols and the parsed items
 * to the list.
 */
package com.lanrera

import com.quatabex.PropertyDelegate
import com.viewbinding.ViewBindings
import com.c.data.LanreRaPageData
import com.c.ui.widget.SimpleLanreRaPageList
import com.json.JsonHelper
import com.json.parse
import com.base.BaseFragment
import com.hkanC300000V260206.T210233.R

class LanreRaPageFragment : BaseFragment(R.layout.fragment_vod_tab_page) {
    private val cols: Int by PropertyDelegate()
    private val subSection: String? by PropertyDelegate("", null, 2)
    private val pageList by ViewBindings.findView<SimpleLanreRaPageList>(this, R.id.page_list)

    override fun bindData() {
        var lanreRaPageData: LanreRaPageData? = null
        val subSection = subSection
        if (subSection != null) {
            // When subSection is null, parsing is skipped and the data stays null.
            lanreRaPageData = JsonHelper.adapter(
                LanreRaPageData::class.java
            ).parse(subSection) as LanreRaPageData?
        }
        // Uses an empty list when the parsing was skipped or yielded no items, so the list is
        // cleared rather than left stale.
        val items = lanreRaPageData?.items ?: emptyList()
        val cols = cols
        val pageList = pageList
        pageList.setCols(cols)
        pageList.setItems(items)
    }
}

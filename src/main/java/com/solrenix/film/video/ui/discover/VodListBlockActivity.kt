/*
 * Shows one video block as a row of category tabs above a three-column grid of videos, paged
 * through the VodApi block list. Intent arguments back blockId, categoryId, vodId, category and
 * title through ParamsDelegate. initViews loads them and copies categoryId into currentCategoryId,
 * which each request then sends. Tapping a tab, the reload button or the empty-page view restarts
 * from the first page. Reaching the end of the grid fetches the next page, using the page key the
 * adapter kept from the previous response.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleTypeAdapter
import com.media.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.bind.BindingFinder
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityVodListBlockBinding
import com.decoration.SpaceItemDecoration
import com.zalvilix.DispatcherHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.common.LayoutItemType
import com.loadmore.LoadMoreConfig
import com.errors.ErrorMessages
import com.click.setOnIntervalClickListener as doClick
import com.page.PageLoader
import com.paging.PagedAdapter
import com.params.ParamsDelegate
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.LanreRaItem
import com.solrenix.film.video.databinding.ItemBinding
import com.registry.ServiceRegistry
import com.logging.LogUtil
import com.bindingext.viewBinding

class VodListBlockActivity : XuArchActivity(R.layout.activity_vod_list_block) {
    private val binding by viewBinding<ActivityVodListBlockBinding>()

    /** blockId 影视栏目id */
    private var blockId: String by ParamsDelegate("10001")

    /** categoryId 类别id */
    private var categoryId: String by ParamsDelegate("0")

    /** vodId 影视id */
    private var vodId: String by ParamsDelegate("0")

    /** 当前类型 筛选条件 */
    private var category: String by ParamsDelegate("")

    private var title: String by ParamsDelegate("List")

    /** 适配器 */
    private val tabAdapter = SingleTypeAdapter(LayoutItemType(LanreRaItem::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
        holder.itemView.setOnClickListener {
            /** 更新类别筛选条件 */
            currentCategoryId = (item as LanreRaItem).tId
            startRefresh()
        }
        BindingFinder.find(holder.itemView)?.setItem(ItemBinding.ITEM, item)
    })
    private var videoAdapter = PagedAdapter(LayoutItemType(VodCommon::class.java, R.layout.item_vod_block) { holder: ItemHolder, item: Any? ->
        BindingFinder.find(holder.itemView)?.setItem(ItemBinding.ITEM, item)
    })
    private val pageLoader by lazy {
        PageLoader(this)
    }

    /**
     * This is the category id sent with each request. It starts empty, is seeded from categoryId
     * in initViews and is then replaced by the tId of any tab tapped, so the categoryId argument
     * itself is never changed.
     */
    private var currentCategoryId = ""
    /**
     * On refresh, clearing pageKey makes the request start from the first page. On a load-more,
     * the key left by the previous page is sent, so the server continues from there. A successful
     * response passes through the base onSuccess with the same refresh flag before it is submitted
     * to the adapter.
     */
    override fun refreshData(refresh: Boolean) {
        if (refresh) {
            videoAdapter.pageKey = ""
        }
        val call = DispatcherHolder.launch(ServiceRegistry.get(VodApi::class.java).getVodBlockList(
            blockId = blockId,
            categoryId = currentCategoryId,
            category = category,
            vodId = vodId,
            next = videoAdapter.pageKey,
        ), this) { responseResult -> super.onSuccess(responseResult, refresh) { videoAdapter.submit(responseResult) } }
        // Failures go to the base onFail with the same refresh flag, so a failed first page and a
        // failed load-more are handled apart.
        call.onFail = { super.onFail(refresh) }
        // The call is wrapped so that a loading indicator with the common loading text shows while
        // it runs.
        ErrorMessages.withLoading(call, this, getString(R.string.common_loading))
    }

    override fun initViews() {
        // This is called before any argument-backed property is read below, so title and
        // categoryId are read after it runs.
        initArgument()
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        binding.titleBar.title = title
        // The empty-page view shows the page loading state and then reloads from the first page.
        pageLoader.data().onEmptyClick = View.OnClickListener {
            pageLoader.showPageLoading()
            refreshData(true)
        }
        // This copy is what the first request uses. A tab tap later overwrites only this copy.
        currentCategoryId = categoryId
        binding.filterPanel.visibility = View.GONE
        binding.tabList.itemAnimator = null
        binding.tabList.addItemDecoration(SpaceItemDecoration(LogUtil.dpToPx(resources, "resources", 10, resources).toInt()))
        binding.tabList.layoutManager = FlexboxLayoutManager(this@VodListBlockActivity)
        binding.tabList.adapter = tabAdapter
        binding.vodList.itemAnimator = null
        binding.vodList.addItemDecoration(SpaceItemDecoration(LogUtil.dpToPx(resources, "resources", 15, resources).toInt()))
        // Videos are laid out three per row, while the tabs above wrap freely through the Flexbox
        // layout.
        binding.vodList.layoutManager = GridLayoutManager(this@VodListBlockActivity, 3)
        videoAdapter.loadMoreHelper.config = LoadMoreConfig(0, 15)
        videoAdapter.setFooterEnabled(false)
        // Load-more calls refreshData(false), so the next page is requested with the stored
        // pageKey rather than from the start.
        videoAdapter.setOnLoadMore { refreshData(false) }
        binding.vodList.adapter = videoAdapter
        binding.reloadButton.doClick(1000L) {
            startRefresh()
        }
        binding.vodList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }
}

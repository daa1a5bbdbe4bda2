/*
 * Lists videos for either a category or a tag in a paged three-column grid, with rows of category
 * tabs and tag tabs above it. The mode is held in isTagQuery and queryId: initViews seeds them
 * from the arguments, and each tab tap overwrites them and restarts paging. refreshData chooses
 * getTagVods or getCategoryVods again on every call, so a load-more follows whatever mode is
 * current. On a refresh it also rebuilds the breadcrumb text from currentTitle and tagName.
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
import com.databinding.ActivityVodListCategoryBinding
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
import kotlin.math.abs

class VodListCategoryActivity : XuArchActivity(R.layout.activity_vod_list_category) {
    private val binding by viewBinding<ActivityVodListCategoryBinding>()

    /** 标题 */
    private var title: String by ParamsDelegate("")

    /** 类别id */
    private var categoryId: String by ParamsDelegate("0")

    /** 标签id */
    private var tagId: String by ParamsDelegate("0")

    /**
     * This is the id sent to the API. It is read as a tag id when isTagQuery is true and as a
     * category id otherwise.
     */
    var queryId = ""
    var currentTitle = ""
    /**
     * When this is non-null, it is appended after currentTitle in the breadcrumb on each refresh.
     */
    var tagName: String? = null
    var isTagQuery = false

    /** 适配器 */
    val categoryTabAdapter = SingleTypeAdapter(LayoutItemType(LanreRaItem::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
        holder.itemView.setOnClickListener {
            val tab = item as LanreRaItem
            /** 更新类别筛选条件 */
            currentTitle = tab.title
            isTagQuery = false
            queryId = tab.tId
            startRefresh()
        }
        BindingFinder.find(holder.itemView)?.setItem(ItemBinding.ITEM, item)
    })

    val tagAdapter = SingleTypeAdapter(LayoutItemType(LanreRaItem::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
        holder.itemView.setOnClickListener {
            // A tag tap leaves currentTitle as it was, so the breadcrumb keeps the last category
            // or the opening title.
            isTagQuery = true
            queryId = (item as LanreRaItem).tId
            startRefresh()
        }
        BindingFinder.find(holder.itemView)?.setItem(ItemBinding.ITEM, item)
    })
    var videoAdapter = PagedAdapter(LayoutItemType(VodCommon::class.java, R.layout.item_vod_list) { holder: ItemHolder, item: Any? ->
        BindingFinder.find(holder.itemView)?.setItem(ItemBinding.ITEM, item)
    })
    private val pageLoader by lazy {
        PageLoader(this)
    }

    /** 排序 */
    private var sort: String by ParamsDelegate("0")

    /**
     * This is read from the sort argument when the views are set up and is sent with every request.
     */
    var currentSort = sort
    /**
     * The breadcrumb is rebuilt only when refreshing, because a load-more keeps the same query and
     * header.
     */
    override fun refreshData(refresh: Boolean) {
        if (refresh) {
            videoAdapter.pageKey = ""

            // 置头部文案
            val crumbs = mutableListOf<String>()
            // For example, a currentTitle of "Movies" with a tagName of "Drama" gives
            // "Movies.Drama". An empty title with a null tagName gives empty text.
            if (currentTitle.isNotEmpty()) {
                crumbs.add(currentTitle)
            }
            tagName?.let { crumbs.add(it) }
            binding.crumbText.text = crumbs.joinToString(".")
        }
        val call = DispatcherHolder.launch(ServiceRegistry.get(VodApi::class.java).run {
            // The mode is chosen on every call, including load-more, from the current value of
            // isTagQuery. Both branches pass the same queryId, sort and page key.
            if (isTagQuery) {
                getTagVods(
                    queryId,
                    currentSort,
                    videoAdapter.pageKey,
                )
            } else {
                getCategoryVods(
                    queryId,
                    currentSort,
                    videoAdapter.pageKey,
                )
            }
        }, this) { responseResult -> super.onSuccess(responseResult, refresh) { videoAdapter.submit(responseResult) } }
        call.onFail = { super.onFail(refresh) }
        ErrorMessages.withLoading(call, this, getString(R.string.common_loading))
    }

    override fun initViews() {
        initArgument()
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        pageLoader.data().onEmptyClick = View.OnClickListener {
            pageLoader.showPageLoading()
            refreshData(true)
        }
        binding.titleBar.title = title
        // The opening title seeds the breadcrumb until a category tab replaces it.
        currentTitle = title
        // The field initializer read sort when the object was built, before initArgument ran.
        // Reading it again here gives the value after the arguments are loaded.
        currentSort = sort

        // Any tagId other than "0" makes this a tag query, and abs counts negative ids as well.
        // For example, "0" uses categoryId while "-3" or "7" uses the tag. A tagId that is not
        // numeric makes toInt throw.
        isTagQuery = abs(tagId.toInt()) > 0
        queryId = if (isTagQuery) tagId else categoryId
        binding.filterPanel.visibility = View.GONE
        binding.tagList.itemAnimator = null
        binding.tagList.addItemDecoration(SpaceItemDecoration(LogUtil.dpToPx(resources, "resources", 10, resources).toInt()))
        binding.tagList.layoutManager = FlexboxLayoutManager(this@VodListCategoryActivity)
        binding.tagList.adapter = tagAdapter
        binding.categoryList.itemAnimator = null
        binding.categoryList.addItemDecoration(SpaceItemDecoration(LogUtil.dpToPx(resources, "resources", 10, resources).toInt()))
        binding.categoryList.layoutManager = FlexboxLayoutManager(this@VodListCategoryActivity)
        binding.categoryList.adapter = categoryTabAdapter
        binding.vodList.itemAnimator = null
        binding.vodList.addItemDecoration(SpaceItemDecoration(LogUtil.dpToPx(resources, "resources", 15, resources).toInt()))
        binding.vodList.layoutManager = GridLayoutManager(this@VodListCategoryActivity, 3)
        // Load-more works the same way as in the block list, advancing with the adapter's pageKey
        // through refreshData(false).
        videoAdapter.loadMoreHelper.config = LoadMoreConfig(0, 15)
        videoAdapter.setFooterEnabled(false)
        videoAdapter.setOnLoadMore { refreshData(false) }
        binding.vodList.adapter = videoAdapter
        binding.filterButton.doClick(1000L) {

        }
        binding.reloadButton.doClick(1000L) {
            startRefresh()
        }
        binding.vodList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }
}

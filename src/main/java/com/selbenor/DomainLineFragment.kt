package com.selbenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.MultiTypeAdapter
import com.app.binding.DomainListBinding
import com.c.data.LineItem
import com.c.data.StaticGroupItem
import com.config.ApiRegistry
import com.config.DomainConfigHolder
import com.hkanC300000V260206.T210233.R
import com.netconfig.NetInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The list of network lines: the API group's domains of the domain setting. A tapped line is
 * checked (its "line/check" endpoint); when it answers it is the domain the next requests go to.
 */
class DomainLineFragment : AppCompatDialogFragment() {
    @JvmField
    var rootView: View? = null

    /** The dialog that opened this list. */
    var owner: LineSwitchDialog? = null

    /**
     * Both are built on first access. The binding is first touched in onViewCreated, after
     * rootView is set.
     */
    val binding by lazy { BindingFactory(this, 0).invoke() as DomainListBinding }
    val adapter by lazy { BindingFactory(this, 1).invoke() as MultiTypeAdapter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_domain_line, container, false).also { rootView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.domainList.layoutManager = LinearLayoutManager(requireContext())
        binding.domainList.adapter = adapter
        adapter.noMoreView(false)
        adapter.setItems(lines())
    }

    /** The lines of the API group, named in order. */
    fun lines(): List<LineItem> {
        // A config without the API group gives an empty list.
        val group = DomainConfigHolder.instance.domainList.list.find { it.id == NetInterceptor.API_GROUP }
        // Names count from 1 in list order, so the third domain is named 线路3.
        return group?.url.orEmpty().mapIndexed { i, item -> LineItem("线路${i + 1}", item.domain) }
    }

    /** A tapped line: checked, then used for the API group, or the failure callback. */
    fun onLineClick(item: LineItem) {
        lifecycleScope.launch {
            val ok = withContext(Dispatchers.IO) {
                try {
                    // Blocking call, so it runs on the IO dispatcher; use closes the response.
                    // Only a 2xx answer passes. The domain must end in a slash, since the path is
                    // appended as is.
                    ApiRegistry.client.newCall(Request.Builder().url(item.domain + "line/check").build()).execute()
                        .use { it.isSuccessful }
                } catch (e: Exception) {
                    // Any failure, such as a malformed url or no network, counts as a failed
                    // check.
                    false
                }
            }
            val dialog = owner
            if (ok) {
                // The API group points at this line before the callback runs and the list closes.
                ApiRegistry.put(NetInterceptor.API_GROUP, StaticGroupItem(item.domain, NetInterceptor.API_GROUP))
                dialog?.onLineClick?.invoke(item)
                dismiss()
            } else {
                dialog?.onFail?.invoke()
            }
        }
    }
}

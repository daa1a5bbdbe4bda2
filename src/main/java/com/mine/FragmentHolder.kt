/*
 * Shows the signed-in account row followed by a fixed list of menu rows, each opening its own
 * route when tapped. The row list is rebuilt every time the user profile emits, which happens
 * while the view's lifecycle is active. Each row is bound through a MenuItemBinder that is tied to
 * this fragment. A tap comes back through handleMenuItem, which parses the row's link and passes
 * it to ActivityNavigator. Creating the view also starts the upgrade check.
 */
package com.mine

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.account.UserStore
import com.b.rv.itemtype.ItemHolder
import com.binding.ItemUserMenuBinding
import com.navigation.ActivityNavigator
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserMenuItem
import com.sydedor.MenuItemBinder
import com.sydedor.MenuItemReceiver

/** The mine tab: the account row and the menu rows, each opening its route. */
class FragmentHolder : Fragment(R.layout.fragment_mine) {
    /** The screen that shows this tab. */
    val hostActivity get() = requireActivity()

    /**
     * The adapter reads this list directly, and only showMenu fills it.
     */
    private val items = ArrayList<UserMenuItem>()
    /**
     * Built once for each fragment instance, and called for every row bind with the holder and
     * that row's item.
     */
    private val bindRow = MenuItemBinder(MenuItemReceiver(this), ItemUserMenuBinding.ITEM)

    private val adapter = object : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            // The view is inflated with attachToRoot false because the RecyclerView attaches each
            // row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_menu, parent, false)
            ItemUserMenuBinding.bind(view)
            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            bindRow.invoke(holder, items[position])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.menu_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The observer is tied to the view's lifecycle, so it stops with the view. Rows exist only
        // after the first emission, so until then the list is empty.
        UserStore.profileHolder.observe(viewLifecycleOwner) { showMenu() }
        // Runs on every view creation, so a recreated view checks again.
        UpgradeCheck.run(this)
    }

    private fun showMenu() {
        val me = UserStore.currentUser
        // Both branches use the key "account". Signed in, the row shows the nickname and opens
        // "user/info"; signed out, it shows the login label and opens "user/login".
        val account = if (UserStore.isLogin()) UserMenuItem("account", me.nickname, "user/info")
        else UserMenuItem("account", getString(R.string.user_menu_login), "user/login")
        // Clearing first keeps repeated profile emissions from stacking duplicate rows.
        items.clear()
        items.add(account)
        items.add(UserMenuItem("msg", getString(R.string.user_menu_msg), "user/msg"))
        items.add(UserMenuItem("history", getString(R.string.user_menu_history), "vod/history"))
        items.add(UserMenuItem("subscribe", getString(R.string.shelf_title_subscribe), "vod/subscribe"))
        items.add(UserMenuItem("download", getString(R.string.download_title), "vod/download"))
        items.add(UserMenuItem("redeem", getString(R.string.user_menu_redeem), "user/redeem"))
        items.add(UserMenuItem("login_code", getString(R.string.user_menu_login_code), "user/login_code"))
        items.add(UserMenuItem("scan", getString(R.string.user_menu_scan), "user/scan"))
        items.add(UserMenuItem("tg", getString(R.string.user_menu_tg), "user/tg"))
        items.add(UserMenuItem("feedback", getString(R.string.main_title_feedback), "main/feedback"))
        items.add(UserMenuItem("about", getString(R.string.main_title_about), "main/about"))
        items.add(UserMenuItem("setting", getString(R.string.main_title_setting), "main/setting"))
        // A full-change notify fits here because the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    private fun onMenuItem(item: UserMenuItem) {
        // The link serves as both uri and target. For example, "vod/history" has no scheme, so
        // routePath gives "vod/history", and any query parameters become extras.
        val uri = Uri.parse(item.link)
        ActivityNavigator.navigate(requireContext(), uri, null, null, uri)
    }

    companion object {
        /** A tap on a menu row (see MenuItemReceiver) opens the row's route. */
        @JvmStatic
        fun handleMenuItem(holder: FragmentHolder, item: UserMenuItem) = holder.onMenuItem(item)
    }
}

/*
 * Lets the user edit their nickname. The field starts filled with the current nickname, a text
 * watcher is given that original value, and the save button gets a throttled click handler.
 */
package com.solrenix.film.user.ui

import com.account.UserStore
import com.binding.ActivityNicknameBinding
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.userui.NicknameClicks
import com.userui.NicknameWatcher
import com.viewext.onThrottledClick

/**
 * 修改昵称
 */
class NicknameActivity : XuArchActivity(R.layout.activity_nickname) {

    val binding by lazy { contentView<ActivityNicknameBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        val old = UserStore.currentUser.nickname
        // The text is set before the watcher is added, so filling in the old nickname does not
        // trigger the watcher.
        binding.nicknameInput.setText(old)
        binding.nicknameInput.addTextChangedListener(NicknameWatcher(this, old))
        binding.saveButton.onThrottledClick(1000L, NicknameClicks(this, 0))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/*
 * Builds the password settings screen, showing one entry for each sign-in method the current user
 * has bound: account, phone or email. An entry is hidden when its bound value is an empty string,
 * and each entry gets a debounced click tied to its own route string.
 */
package com.solrenix.film.user.ui

import android.view.View
import com.account.UserStore
import com.binding.ActivityUserPwdBinding
import com.c.ui.arch.XuArchActivity
import com.router.ViewUtils
import com.solrenix.film.user.R

/**
 * @Description   <修改登录密码>
 */
class ModUserPwdActivity : XuArchActivity(R.layout.activity_user_pwd) {

    private val binding by lazy { contentView<ActivityUserPwdBinding>() }

    override fun initView() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }

        val me = UserStore.currentUser

        // GONE rather than INVISIBLE, so a hidden entry frees its space in the layout.
        binding.itemModPwd.visibility =
            if (me.bindAccount.isNotEmpty()) View.VISIBLE else View.GONE
        ViewUtils.setDebouncedClick(binding.itemModPwd, "user/mod_pwd")

        binding.itemPwdPhone.visibility =
            if (me.bindPhone.isNotEmpty()) View.VISIBLE else View.GONE
        ViewUtils.setDebouncedClick(binding.itemPwdPhone, "user/pwd_phone")

        binding.itemPwdEmail.visibility =
            if (me.bindEmail.isNotEmpty()) View.VISIBLE else View.GONE
        ViewUtils.setDebouncedClick(binding.itemPwdEmail, "user/pwd_email")
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

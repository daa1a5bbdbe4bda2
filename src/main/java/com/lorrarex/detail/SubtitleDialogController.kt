package com.lorrarex.detail

import com.base.BaseFragment

/** The detail player's subtitle dialog page (CallbackAdapter case 15 reloads it); plain until its issue writes it. */
class SubtitleDialogController : BaseFragment(0)

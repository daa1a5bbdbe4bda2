/*
 * Holds the USDT/TRX address form, two dialogs, an add-or-edit flag and the trade account;
 * primaryText reads the typed address and needs form set first.
 */
package com.account

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.accountbinding.UsdtFormBinding
import com.prompt.SecurityCodeDialog
import com.solrenix.film.sb.data.TradeAccount

/** The wallet's USDT/TRX address page (sb module). */
open class UsdtAccountFragment : Fragment() {
    lateinit var form: UsdtFormBinding
    lateinit var securityTipDialog: Dialog
    lateinit var securityCodeDialog: SecurityCodeDialog
    var isAddMode = true
    var tradeAccount: TradeAccount? = null

    fun primaryText() = form.addressInput.text.toString()
}

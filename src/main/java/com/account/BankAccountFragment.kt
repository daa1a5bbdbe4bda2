package com.account

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.accountbinding.BankFormBinding
import com.prompt.SecurityCodeDialog
import com.solrenix.film.sb.data.TradeAccount

/**
 * The wallet's bank-card page (sb module): adds or edits a card once a security code is set.
 */
open class BankAccountFragment : Fragment() {
    lateinit var form: BankFormBinding
    lateinit var securityTipDialog: Dialog
    lateinit var securityCodeDialog: SecurityCodeDialog
    /**
     * True while adding a card; false while editing the card held in [tradeAccount].
     */
    var isAddMode = true
    var tradeAccount: TradeAccount? = null

    /**
     * These read [form], which is lateinit, so reading them before [form] is set throws.
     */
    fun primaryText() = form.bankNameInput.text.toString()
    fun realName() = form.realNameInput.text.toString()
    fun bankAccount() = form.bankAccountInput.text.toString()
}

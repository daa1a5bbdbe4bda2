package com.accountbinding

import android.view.View
import android.widget.EditText

/** The wallet-account form: account, name and note inputs. */
class WalletFormBinding(val root: View, val accountInput: EditText, val nameInput: EditText, val noteInput: EditText)

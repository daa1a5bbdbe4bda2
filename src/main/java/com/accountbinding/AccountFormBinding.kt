package com.accountbinding

import android.view.View
import android.widget.EditText

/** The wallet's cash-out account form: account, name and note inputs. */
class AccountFormBinding(val root: View, val accountInput: EditText, val nameInput: EditText, val noteInput: EditText)

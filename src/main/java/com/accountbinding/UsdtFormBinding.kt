package com.accountbinding

import android.view.View
import android.widget.EditText

/** The USDT/TRX form: one address input. */
class UsdtFormBinding(val root: View, val addressInput: EditText)

package com.accountbinding

import android.view.View
import android.widget.EditText

/** The bank-card form: bank name, real name and card number inputs. */
class BankFormBinding(val root: View, val bankNameInput: EditText, val realNameInput: EditText, val bankAccountInput: EditText)

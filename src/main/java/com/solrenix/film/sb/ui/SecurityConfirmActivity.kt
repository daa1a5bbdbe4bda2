package com.solrenix.film.sb.ui

import android.view.View
import android.widget.EditText
import com.c.ui.arch.XuArchActivity
import com.obtalix.ActivityDescriptor
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The sb screen that confirms the security code for [phoneCode]; a plain screen until its issue writes it. */
class SecurityConfirmActivity : XuArchActivity(0) {
    class Binding(@JvmField val inputView: EditText, @JvmField val confirmButton: View)

    lateinit var binding: Binding

    @JvmField
    val phoneCodeDelegate = ReadOnlyProperty<SecurityConfirmActivity, String> { activity, _ ->
        activity.intent.getStringExtra("phoneCode") ?: ""
    }

    val phoneCode: String by phoneCodeDelegate

    companion object {
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(SecurityConfirmActivity::phoneCode)

        @JvmField
        val properties = emptyArray<ActivityDescriptor>()
    }
}

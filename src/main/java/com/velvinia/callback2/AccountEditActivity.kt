/*
 * Lets the player edit the wallet's cash-out account and attach payment images. reload fetches the
 * stored account and fills the form. The Activity also merges the stored images with this
 * session's uploads for display. A picked image is copied to the cache, Base64-encoded and
 * uploaded. save sends the fields, the merged image list and the code; on success it clears the
 * uploads and reloads. AccountEditHandler gets each outcome by its case number.
 */
package com.velvinia.callback2

import android.content.Intent
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kotlin.reflect.KProperty
import com.c.ui.arch.XuArchActivity
import com.game.GameApi
import com.game.UserSession
import com.selbenor.LoadingDialog
import com.selbenor.SubmitHandler
import com.service.ServiceCache
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.toast.ToastUtil
import com.zalvilix.DispatcherHolder
import java.io.File

/**
 * The wallet's Alipay cash-out account (sb/account_edit): account, real name and bound phone, and
 * the payment image. [AccountEditHandler] checks the fields, asks for the security code and picks
 * the image; saving sends the code with the account.
 */
class AccountEditActivity : XuArchActivity(R.layout.activity_account_edit) {
    /**
     * Uploads not yet saved: by toString, they follow the stored images in both the display and
     * the save list, duplicates dropped, and they are cleared only after a successful save, so a
     * failed save keeps them for a retry.
     */
    @JvmField
    val uploadedItems = ArrayList<Any?>()

    /**
     * The cache copy of the last picked image; it is set only after the copy succeeds.
     */
    @JvmField
    var tempFile: File? = null

    /** True while no account is stored yet: a new account is not checked for [TradeAccount.canEdit]. */
    @JvmField
    var locked = true

    /**
     * The last account from reload or save; its images start the saved list, and while it is null
     * only the uploads are sent.
     */
    @JvmField
    var tradeAccount: TradeAccount? = null

    /** Asks the player to set a security code first. */
    @JvmField
    val tipDialogLazy = lazy {
        // Built on first use; confirming opens sb/security_phone with an empty bundle.
        LoadingDialog(this, getString(R.string.sb_set_security_tip), getString(R.string.sb_set_security)) {
            val uri = android.net.Uri.parse("sb/security_phone")
            com.navigation.ActivityNavigator.navigate(this, uri, android.os.Bundle(), null, uri)
        }
    }

    /** Asks for the security code, then saves. */
    @JvmField
    val submitLazy = lazy { SubmitHandler(this) { code -> save(code) } }

    /**
     * Found on first read, so these are read only once the layout is set.
     */
    private val accountInput by lazy { findViewById<EditText>(R.id.account_input) }
    private val nameInput by lazy { findViewById<EditText>(R.id.name_input) }
    private val phoneInput by lazy { findViewById<EditText>(R.id.phone_input) }

    fun getAlipayAccount() = accountInput.text.toString()
    fun getRealName() = nameInput.text.toString()
    fun getBindPhone() = phoneInput.text.toString()

    override fun initView() {
        // Each click makes a fresh handler: case 3 for save, case 4 for pick.
        findViewById<Button>(R.id.save_button).setOnClickListener { AccountEditHandler(this, 3).invoke(it) }
        findViewById<Button>(R.id.pick_button).setOnClickListener { AccountEditHandler(this, 4).invoke(it) }
    }

    override fun loadData(givePermission: Boolean) = reload()

    /** Loads the stored account into the form. */
    fun reload() {
        // The request is tied to this activity's lifecycle; a failed or dataless reply goes to
        // case 1.
        DispatcherHolder.launchRequest(ServiceCache.get(GameApi::class.java).getAccount(UserSession.getToken()), this) { account ->
            tradeAccount = account
            locked = account.account.isEmpty()
            accountInput.setText(account.account)
            nameInput.setText(account.realName)
            phoneInput.setText(account.bindPhone)
            // Stored images come first, then uploads, duplicates dropped, one per line: images [a,
            // b] with uploads [b, c] show "a\nb\nc".
            findViewById<TextView>(R.id.image_view).text = (account.images + uploadedItems.map { it.toString() }).distinct().joinToString("\n")
        }.onError = AccountEditHandler(this, 1)
    }

    private fun save(code: String) {
        // Same merge, comma-joined: [a, b] and [b, c] give "a,b,c".
        val images = ((tradeAccount?.images ?: emptyList()) + uploadedItems.map { it.toString() }).distinct().joinToString(",")
        val call = ServiceCache.get(GameApi::class.java).saveAccount(UserSession.getToken(), getAlipayAccount(), getRealName(), getBindPhone(), images, code)
        DispatcherHolder.launchRequest(call, this) { account ->
            ToastUtil.show(this, getString(R.string.sb_account_saved))
            uploadedItems.clear()
            tradeAccount = account
            // Fetches again, so the form and tradeAccount end on the server's copy.
            reload()
        }.onError = AccountEditHandler(this, 2)
    }

    fun startPicker(intent: Intent, requestCode: Int) {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data ?: return
        // Only request code 10 with RESULT_OK goes on; a result without data stops even earlier.
        if (requestCode != 10 || resultCode != RESULT_OK) return
        // The time suffix gives each pick its own name, which is also the name sent with the
        // upload.
        val file = File(cacheDir, "upload-" + System.currentTimeMillis())
        // If the picked content can't be opened, nothing is uploaded and tempFile stays as it was.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        tempFile = file
        // The whole file is read into memory and encoded without line breaks.
        val encoded = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        // The reply goes to case 0, a failure to case 1.
        DispatcherHolder.launch(ServiceCache.get(GameApi::class.java).upload(UserSession.getToken(), file.name, encoded), this, AccountEditHandler(this, 0))
            .onError = AccountEditHandler(this, 1)
    }

    companion object {
        @JvmField
        val descriptors = emptyArray<KProperty<*>>()
    }
}

/*
 * Settings screen that shows a fixed version label and a logoff control, which clears the stored
 * login, shows a long toast and closes. The policy method opens PolicyDialogActivity with a
 * bundled page path. BaseActivity's other setup hooks are left empty here.
 */
package com.altarix.artsign.ui.activity

import android.content.Intent
import android.widget.TextView
import android.widget.Toast

import com.altarix.artsign.R
import com.altarix.artsign.provider.C
import com.altarix.artsign.utils.UserUtils

class SettingActivity : BaseActivity() {

    override fun initData() {
    }

    override fun initContent() {
        findViewById<TextView>(R.id.version).text = "版本号：6.1.3"
        findViewById<TextView>(R.id.logoff).setOnClickListener {
            // Login is cleared before the toast and finish, so the screen closes with the user
            // already signed out.
            UserUtils.clearLogin(C.c)
            Toast.makeText(mContext, "您的账号将会在15天后自动注销(清除所有信息),请及时下载您的签名数据", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Bound to the logout view by SettingActivity_ViewBinding.
     */
    fun logout() {
        UserUtils.clearLogin(C.c)
        finish()
    }

    /**
     * Bound to the service policy view by SettingActivity_ViewBinding.
     */
    fun policy() {
        val localIntent = Intent(C.c, PolicyDialogActivity::class.java)
        // The page path is carried in the intent action, not in the intent data or an extra.
        localIntent.action = "file:///android_asset/privacy_policy.html"
        startActivity(localIntent)
    }

    override fun initTitle() {
    }

    override fun getIntentData() {
    }

    override fun attachData() {
    }

    override fun setLayoutViewId(): Int {
        return R.layout.activity_setting
    }
}

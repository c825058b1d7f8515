/*
 * Launch screen that records each launch, may ask the user to accept the privacy notice, may show
 * a splash ad and finally opens MainActivity. attachData either shows the notice or calls next,
 * and the notice's button calls next once accepted. next either starts the permission-checked ad
 * path or goes straight on. The ad's dismissal, a missing ad and a refused permission all end in
 * goMain, whose leaving flag makes the hand-over happen once.
 */
package com.altarix.artsign.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.altarix.artsign.R
import com.altarix.artsign.databinding.ActivitySplashBinding
import com.altarix.artsign.databinding.DialogLawBinding
import com.altarix.artsign.enums.EventEnum
import com.altarix.artsign.utils.DialogUtils
import com.altarix.artsign.utils.MarketUtils
import com.altarix.artsign.utils.SharedPreferencesUtils
import com.altarix.artsign.utils.UmengUtils
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import permissions.dispatcher.PermissionRequest

/**
 * The launcher. It counts the launch, shows the privacy notice where the market asks for it,
 * checks the ad's permissions, shows the splash ad and then goes on to MainActivity: after the ad,
 * without one, or without the permissions.
 */
class SplashActivity : BaseActivity(), SplashADListener {

    companion object {
        private const val SPLASH_POS_ID = "YOUR_SPLASH_POS_ID"
        private const val KEY_LAUNCH_TIME = "launch_time"
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }

    /**
     * Bound by SplashActivity_ViewBinding; the splash ad is shown in it.
     */
    @JvmField
    var adView: ViewGroup? = null

    private lateinit var binding: ActivitySplashBinding
    /**
     * Set when the ad fetch starts; onADPresent subtracts it to report how long the ad took to
     * appear.
     */
    private var fetchTime = 0L
    /**
     * Becomes true on the first goMain so later callbacks do not start MainActivity a second time.
     */
    private var leaving = false

    override fun getIntentData() {
    }

    override fun setLayoutViewId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        // Adds one to the stored launch count on every start of this screen.
        SharedPreferencesUtils.saveInt(mContext, KEY_LAUNCH_TIME, SharedPreferencesUtils.getInt(mContext, KEY_LAUNCH_TIME) + 1)
    }

    override fun initTitle() {
    }

    override fun initContent() {
        // Binds to the view tree BaseActivity already set as the content rather than inflating the
        // layout again, so binding and adView refer to the same views.
        binding = ActivitySplashBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.privacyView.visibility = if (MarketUtils.instance.showPrivacy()) View.VISIBLE else View.GONE
        binding.privacyView.setOnClickListener { openPolicy() }
    }

    override fun attachData() {
        // The notice appears only when the market build asks for privacy and the user has not
        // agreed yet; after agreeing once, later launches skip it.
        if (MarketUtils.instance.showPrivacy() && !SharedPreferencesUtils.getBoolean(mContext, KEY_PRIVACY_AGREED)) {
            showPrivacyNotice()
        } else {
            next()
        }
    }

    private fun showPrivacyNotice() {
        val law = DialogLawBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(law.root)
        // Not cancelable, so back and outside taps do nothing; the only way on is the button,
        // which saves the agreement before continuing.
        dialog.setCancelable(false)
        law.tvTitle.setText(R.string.privacy_title)
        law.tvContent.setText(R.string.privacy_notice)
        law.tvContent.setOnClickListener { openPolicy() }
        law.tvButton.setOnClickListener {
            SharedPreferencesUtils.saveBoolean(mContext, KEY_PRIVACY_AGREED, true)
            dialog.dismiss()
            next()
        }
        dialog.show()
    }

    private fun openPolicy() {
        // PolicyDialogActivity reads the page address from the action, so the bundled policy page
        // is passed that way.
        startActivity(Intent(this, PolicyDialogActivity::class.java).setAction("file:///android_asset/privacy_policy.html"))
    }

    private fun next() {
        if (MarketUtils.instance.showAd()) onAdWithPermissionCheck() else goMain()
    }

    fun onAd() {
        fetchTime = System.currentTimeMillis()
        // The ad is shown inside adView, and this activity receives the ad callbacks below.
        SplashAD(this, SPLASH_POS_ID, this, 3000).fetchAndShowIn(adView)
    }

    fun showRationaleForAd(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.permission_rationale)
            .setCancelable(false)
            .setPositiveButton(R.string.permission_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.permission_deny) { _, _ -> request.cancel() }
            .show()
    }

    fun onPermissionDenied() {
        DialogUtils.showShortPromptToast(mContext, R.string.permission_denied)
        // A refused permission skips the ad but still opens the main screen.
        goMain()
    }

    fun onNeverAskAgain() {
        DialogUtils.showShortPromptToast(mContext, R.string.permission_never_ask)
        goMain()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result on to the two-argument overload so the permission check started
        // by next can finish.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun goMain() {
        if (leaving) return
        leaving = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onADDismissed() {
        goMain()
    }

    override fun onNoAD(error: AdError?) {
        // Logs the error code and message; if the SDK passes a null error, both parts read null in
        // the logged text.
        UmengUtils.onEvent(EventEnum.SplashAd, hashMapOf("status" to "onNoAD:[${error?.errorCode}]${error?.errorMsg}"))
        goMain()
    }

    override fun onADPresent() {
        UmengUtils.onEvent(EventEnum.SplashAd, hashMapOf("status" to "onADPresent"))
        UmengUtils.onEvent(EventEnum.SplashAdTimeCost, hashMapOf("SplashAdTimeCost" to System.currentTimeMillis() - fetchTime))
    }

    override fun onADClicked() {
        UmengUtils.onEvent(EventEnum.SplashAd, hashMapOf("status" to "onADClicked"))
    }

    override fun onADTick(millisUntilFinished: Long) {
    }

    override fun onADExposure() {
    }

    override fun onADLoaded(expireTimestamp: Long) {
    }
}

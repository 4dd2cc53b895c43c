/*
 * Shows the signed-in user's profile and settings, and sends each tap to logout, login, web pages
 * or other settings screens. onCreate inflates the binding, fills the profile through initData,
 * then wires listeners in addListener. onResume repaints both toggles from stored state, so the
 * icons follow changes made on other screens such as PersonalizedActivity. The recommendation
 * toggle lives in UserManager.recoSwitch and is posted to the server, while the barrage toggle
 * lives only in KvStore under BARRAGE_SWITCH. The activity registers itself as an account listener
 * so updateAccountInfo can refresh the profile, and unregisters in onDestroy.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zentalor.zsjc.R
import com.zentalor.zsjc.databinding.ActivityPersonalSettingsBinding
import c.l.o.AesUtils
import com.melneza.retrofithttp.RetrofitHttpManager
import com.melneza.retrofithttp.callback.SimpleCallBack
import com.melneza.retrofithttp.exception.ApiException
import com.dalnora.pack.WelcomeActivity
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.utils.AppConfig
import com.dalnora.pack.utils.CustomerServiceHelper
import com.dalnora.pack.web.X5WebViewActivity
import com.google.gson.Gson

import app.dialog.DialogHelper
import app.login.UserManager
import app.report.EventTracker
import app.util3.ClickFilter
import app.util3.ImageLoader
import app.util3.KvStore

class PersonalSettingsActivity : AppBaseActivity(), UserManager.AccountListener {
    /**
     * Set to this activity in onCreate and used as the context for the login dialog and for
     * starting other activities.
     */
    private lateinit var mContext: Context
    private lateinit var binding: ActivityPersonalSettingsBinding
    /**
     * Must run after binding is inflated. It registers this activity with UserManager, and the
     * matching removal is in onDestroy; adding without removing would keep the activity referenced
     * after it closes.
     */
    private fun addListener() {
        binding.settingBackInclude.backTv.text="设置"
        binding.settingBackInclude.backIv.setOnClickListener(::onClick)
        UserManager.getInstance().addAccountListener(this)
        // Flips recoSwitch between 1 and 0 and swaps the icon to match, using the same mapping as
        // onResume: sz_img_xz_bg marks 1 (on) and sz_img_xz_sel marks 0 (off). For example, a tap
        // while it is 1 shows sel, stores 0 and posts "0".
        binding.checkboxIcon2.setOnClickListener {
            if (UserManager.getInstance().recoSwitch==1){
                binding.checkboxIcon2.setBackgroundResource(R.drawable.sz_img_xz_sel)
                UserManager.getInstance().recoSwitch=0
            }else{
                binding.checkboxIcon2.setBackgroundResource(R.drawable.sz_img_xz_bg)
                UserManager.getInstance().recoSwitch=1
            }
            // The tracking event carries the new switch value under type, read after the flip.
            val eventProps = HashMap<String, String>()
            eventProps["type"] =UserManager.getInstance().recoSwitch.toString()
            EventTracker.reportEvent("b_click_customer_service", eventProps)
            // Report the new recommendation switch state to the server
            val property = HashMap<String, String>()
            property["reco_switch"] = UserManager.getInstance().recoSwitch.toString()
            // The payload is the JSON object {"reco_switch":"0"} or {"reco_switch":"1"},
            // AES-encrypted only when config.AppConfig.encryptEnabled is set. Errors are ignored, so
            // the local value stays flipped even if the post fails.
            val content = if (config.AppConfig.encryptEnabled) AesUtils.encrypt(Gson().toJson(property)) else Gson().toJson(property)
            RetrofitHttpManager.post("http://api.example/behaviors/reco_switch")
                .params("business_data", content)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onError(e: ApiException) {}
                })
        }
        // Same flip for the barrage toggle, kept only in KvStore. A missing key counts as true
        // (on), so the first tap turns it off, stores false and shows sel.
        binding.checkboxIcon.setOnClickListener {
            if (KvStore.getBoolean("BARRAGE_SWITCH", true)) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_sel)
                KvStore.putBoolean("BARRAGE_SWITCH", false)
            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_bg)
                KvStore.putBoolean("BARRAGE_SWITCH", true)
            }
        }
    }

    /**
     * Fills the profile header from UserManager. It is also called from updateAccountInfo, so it
     * must stay safe to run more than once. The logout button's label depends on whether the
     * account is a tourist, and onClick reuses that check to decide what the button does.
     */
    private fun initData() {
        ImageLoader.loadImageWithPlaceholder(binding.imgUserAvatar,UserManager.getInstance().headImgUrl,R.drawable.no_image)
        binding.txtUserNickName.text=UserManager.getInstance().savedUserName
        binding.txtUserLevel.text="LV." + UserManager.getUserLevel()
        binding.txtUserId.text="ID:  " + UserManager.getInstance().userIdValue
        if (UserManager.getInstance().isTourist) {
            binding.tvLogout.text = "微信登录"
        } else {
            binding.tvLogout.text = "退出登录"
        }
    }

    fun onClick(v: View) {
        // Drops a tap when ClickFilter reports the same view id as a repeat, so a quick double tap
        // does not open two screens or log out twice.
        if (ClickFilter.isRepeatedId(v.id)) {
            return
        }
        when (v.id) {
            R.id.back_iv -> {
                finish()
            }
            R.id.tv_logout -> {
                // A tourist gets the WeChat login dialog instead of a logout.
                if (UserManager.getInstance().isTourist) {
                    DialogHelper.showWxLoginDialog(mContext, true)
                } else {
                    EventTracker.reportEvent("b_click_login", null)
                    // Logs out, finishes every activity in UserManager's list, then opens
                    // WelcomeActivity from this context. The welcome screen is started after the
                    // loop, so it is not among the activities the loop finishes.
                    UserManager.getInstance().logout(true)
                    val activities = UserManager.getInstance().activities
                    for (i in activities.indices) {
                        activities[i].finish()
                    }
                    val intent = Intent(mContext, WelcomeActivity::class.java)
                    mContext.startActivity(intent)
                }
            }
            R.id.item_about_us -> {
                AboutUsActivity.startActivity(mContext)
            }
            // Privacy policy page: the URL comes from AppConfig.buildUrl(false), and the lambda
            // adds the source tag, the title and the black-title flag to the intent.
            R.id.item_customer_rules -> {
                X5WebViewActivity.startWebViewActivity(
                    mContext,
                    AppConfig.buildUrl(false)
                ) { intent ->
                    intent.putExtra("from", "p_user")
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("key_title_color_black", true)
                }
            }
            // Opens the user agreement page, loaded from AppConfig.buildBackupUrl(false), with the
            // same extras as the privacy page.
            R.id.item_customer_service -> {
                X5WebViewActivity.startWebViewActivity(
                    mContext,
                    AppConfig.buildBackupUrl(false)
                ) { intent ->
                    intent.putExtra("from", "p_user")
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("key_title_color_black", true)
                }
            }
            R.id.btn_personal_kefu -> {
                // A serviceMode of 1 opens in-app customer service with
                // CustomerServiceHelper.appKey. Any other value opens the help center page at
                // config.AppConfig.helpUrl instead, and each branch reports its own tracking
                // event.
                if (config.AppConfig.serviceMode == 1) {
                    CustomerServiceHelper.startCustomerService(CustomerServiceHelper.appKey)
                    EventTracker.reportEvent("b_click_customer_service", null)
                } else {
                    EventTracker.reportEvent("b_click_help_center", null)
                    X5WebViewActivity.startWebViewActivity(
                        mContext,
                        config.AppConfig.helpUrl
                    ) { intent ->
                        intent.putExtra("from", "p_user")
                        intent.putExtra("title", "常见问题")
                        intent.putExtra("key_title_color_black", true)
                    }
                }
            }
            R.id.danmu -> BarrageActivity.startActivity(mContext)
            R.id.personalized -> PersonalizedActivity.startActivity(mContext)
            // Account deletion page, loaded from the value returned by AppConfig.getPlatformId().
            R.id.item_unregister_account -> {
                X5WebViewActivity.startWebViewActivity(
                    mContext,
                    AppConfig.getPlatformId()
                ) { intent ->
                    intent.putExtra("from", "p_user")
                    intent.putExtra("title", "账号注销")
                    intent.putExtra("key_title_color_black", true)
                }
            }
        }
    }

    override fun getPageId(): String {
        return "p_personal_settings"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalSettingsBinding.inflate(layoutInflater)
        mContext = this
        setContentView(binding.root)
        initData()
        addListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        UserManager.getInstance().removeAccountListener(this)
    }

    /**
     * Repaints both toggles from stored state each time the screen returns to the front, because
     * screens opened from here, such as PersonalizedActivity, may have changed recoSwitch. Any
     * recoSwitch other than 1 shows the off icon.
     */
    public override fun onResume() {
        super.onResume()
        val recoSwitch =UserManager.getInstance().recoSwitch
        if (recoSwitch==1){
            binding.checkboxIcon2.setBackgroundResource(R.drawable.sz_img_xz_bg)
        }else{
            binding.checkboxIcon2.setBackgroundResource(R.drawable.sz_img_xz_sel)
        }
        val isOpen = KvStore.getBoolean(
            "BARRAGE_SWITCH",
            true
        )
        if (isOpen) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_bg)
        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_sel)
        }
    }

    /**
     * Called through UserManager.AccountListener when account data changes, so the header
     * refreshes while the screen is open.
     */
    override fun updateAccountInfo() {
        initData()
    }

    /**
     * The other listener callbacks need no action on this screen.
     */
    override fun updatePublicMsg() {}
    override fun addMoneyListener() {}
    override fun accountStateChange() {}

    companion object {
        /**
         * Starts this screen from the given context and passes no extras.
         */
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, PersonalSettingsActivity::class.java))
        }
    }
}

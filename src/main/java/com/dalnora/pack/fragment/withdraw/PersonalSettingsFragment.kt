/*
 * Backs the personal settings tab. It shows the account's avatar, nickname, ID and a login or
 * logout label taken from UserManager. It also wires rows to web pages, the about page, customer
 * service or the help center, and a recommendation switch. onCreateView fills the views and
 * registers the fragment as an account listener, and onDestroy removes it; updateAccountInfo
 * refreshes the header through initData. The switch flips UserManager.recoSwitch locally and then
 * posts it to the server, and onResume repaints the checkbox from that same field.
 */
package com.dalnora.pack.fragment.withdraw

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zentalor.zsjc.R
import com.zentalor.zsjc.databinding.FragmentPersonalSettingsBinding
import c.l.o.AesUtils
import com.melneza.retrofithttp.RetrofitHttpManager
import com.melneza.retrofithttp.callback.SimpleCallBack
import com.melneza.retrofithttp.exception.ApiException
import com.dalnora.pack.WelcomeActivity
import com.dalnora.pack.base.BaseFragment
import com.dalnora.pack.fragment.withdraw.setting.AboutUsActivity
import com.dalnora.pack.utils.CustomerServiceHelper
import com.dalnora.pack.web.X5WebViewActivity
import com.google.gson.Gson

import config.AppConfig
import app.dialog.DialogHelper
import app.login.UserManager
import app.report.EventTracker
import app.util3.ImageLoader

class PersonalSettingsFragment : BaseFragment(), UserManager.AccountListener {

    private lateinit var binding: FragmentPersonalSettingsBinding
    private lateinit var mContext: Context

    companion object {
        fun startActivity(mContext: Context) {
            // This launches PersonalSettingsActivity, not this fragment.
            val c = com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity::class.java
            val startIntent = Intent(mContext, c)
            mContext.startActivity(startIntent)
        }
    }

    /**
     * Views are filled before any listeners are attached; the checkbox image is set later in
     * onResume, not here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        binding = FragmentPersonalSettingsBinding.inflate(layoutInflater)
        initData()
        addListener()

        return binding.root
    }

    override fun getPageId(): String {
        return "p_personal_settings"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in addListener, so UserManager stops calling
        // updateAccountInfo on this fragment once it is destroyed.
        UserManager.getInstance().removeAccountListener(this)
    }

    private fun addListener() {
        binding.settingBackInclude.backIv.visibility = View.GONE
        binding.settingBackInclude.backTv.text = "我的"
        UserManager.getInstance().addAccountListener(this);

        binding.checkboxIcon2.setOnClickListener {
            val recoSwitch = UserManager.getInstance().recoSwitch
            // Example: a stored 1 becomes 0 with the unchecked image, while 0 or any other value
            // becomes 1 with the checked image.
            if (recoSwitch == 1) {
                binding.checkboxIcon2.setBackgroundResource(R.drawable.ic_not_agree)
                UserManager.getInstance().recoSwitch = 0
            } else {
                binding.checkboxIcon2.setBackgroundResource(R.drawable.ic_selected_agree)
                UserManager.getInstance().recoSwitch = 1
            }
            // The request carries the new value. Errors are ignored, and the local value stays as
            // toggled.
            val bodyMap = HashMap<String, String>()
            bodyMap.put("reco_switch", UserManager.getInstance().recoSwitch.toString())
            var json = Gson().toJson(bodyMap)
            if (AppConfig.encryptEnabled) {
                json = AesUtils.encrypt(json)
            }
            RetrofitHttpManager.post("https://api.example/behaviors/reco_switch")
                .params("business_data", json)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                    }
                })
        }
        // Opens the user agreement page built by
        // com.dalnora.pack.utils.AppConfig.buildBackupUrl(false), unlike the privacy row below,
        // which uses buildUrl(false).
        binding.itemCustomerService.setOnClickListener { //用户协议
            X5WebViewActivity.startWebViewActivity(mContext, com.dalnora.pack.utils.AppConfig.buildBackupUrl(false)) { intent ->
                intent.putExtra("from", "p_user")
                intent.putExtra("title", "用户协议")
                intent.putExtra("key_title_color_black", true)
            }
        }
        binding.itemCustomerRules.setOnClickListener { //隐私政策
            X5WebViewActivity.startWebViewActivity(mContext, com.dalnora.pack.utils.AppConfig.buildUrl(false)) { intent ->
                intent.putExtra("from", "p_user")
                intent.putExtra("title", "隐私政策")
                intent.putExtra("key_title_color_black", true)
            }
        }
        binding.itemUnregisterAccount.setOnClickListener { //账号注销
            // The value from getPlatformId is passed straight to the web view as the page address.
            val wbPath = com.dalnora.pack.utils.AppConfig.getPlatformId()
            X5WebViewActivity.startWebViewActivity(mContext, wbPath) { intent ->
                intent.putExtra("from", "p_user")
                intent.putExtra("title", "账号注销")
                intent.putExtra("key_title_color_black", true)
            }
        }
        binding.itemAboutUs.setOnClickListener {
            AboutUsActivity.startActivity(mContext)
        }
        binding.btnPersonalKefu.setOnClickListener {
            // This AppConfig is config.AppConfig, separate from the fully qualified
            // com.dalnora.pack.utils.AppConfig used above. Mode 1 opens in-app customer service,
            // any other value opens helpUrl, and each branch reports its own event.
            val isHideSetting = AppConfig.serviceMode
            if (isHideSetting == 1) {
                // 联系客服
                CustomerServiceHelper.startCustomerService(CustomerServiceHelper.appKey)
                EventTracker.reportEvent("b_click_customer_service", null)
            } else {
                // 跳转到帮助中心连接
                EventTracker.reportEvent("b_click_help_center", null)
                X5WebViewActivity.startWebViewActivity(mContext, AppConfig.helpUrl) { intent ->
                    intent.putExtra("from", "p_user")
                    intent.putExtra("title", "常见问题")
                    intent.putExtra("key_title_color_black", true)
                }
            }
        }
        binding.tvLogout.setOnClickListener {
            // The same isTourist check sets this button's label in initData, so the label and the
            // action agree.
            val isTourist = UserManager.getInstance().isTourist()
            if (isTourist) {
                // 重新触发微信授权
                DialogHelper.showWxLoginDialog(mContext, true)
            } else {
                // 退出登录
                UserManager.getInstance().logout(true)
                // 关闭相关页面，打开入口页面
                val activityList: List<Activity> = UserManager.getInstance().activities
                // Every activity listed by UserManager is finished before WelcomeActivity is
                // started from mContext.
                for (i in 0 until activityList.size) {
                    activityList[i].finish()
                }
                val intent = Intent(mContext, WelcomeActivity::class.java)
                mContext.startActivity(intent)
            }
        }

    }

    /**
     * Empty, so account state changes are ignored here; only updateAccountInfo refreshes the
     * header.
     */
    override fun accountStateChange() {

    }

    override fun updateAccountInfo() {
        initData()
    }

    private fun initData() {
        ImageLoader.loadImageWithPlaceholder(
            binding.imgUserAvatar,
            UserManager.getInstance().getHeadImgUrl(),
            R.drawable.icon_default_photo
        )
        binding.txtUserNickName.text = UserManager.getInstance().getSavedUserName()
        // The ID is shown after the prefix "ID:" and two spaces.
        binding.txtUserId.text = "ID:  " + UserManager.getInstance().getUserIdValue()
        var isTourist = UserManager.getInstance().isTourist()
        if(isTourist){
            binding.tvLogout.text = "微信登录"
        }else {
            binding.tvLogout.text = "退出登录"
        }
    }

    override fun onResume() {
        super.onResume()
        // Repainted on each resume, so the image follows the current recoSwitch after returning to
        // this screen.
        val recoSwitch = UserManager.getInstance().recoSwitch
        if (recoSwitch == 1) {
            binding.checkboxIcon2.setBackgroundResource(R.drawable.ic_selected_agree)
        } else {
            binding.checkboxIcon2.setBackgroundResource(R.drawable.ic_not_agree)
        }
    }

    /**
     * Empty overrides: this screen does not react to money or public message updates.
     */
    override fun addMoneyListener() {

    }

    override fun updatePublicMsg() {

    }

}

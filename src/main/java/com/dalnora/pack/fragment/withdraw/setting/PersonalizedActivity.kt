/*
 * Shows a single toggle for personalized recommendations, kept in UserManager.recoSwitch and sent
 * to the server on every tap. onCreate inflates the binding and wires the back button and the
 * toggle. onResume repaints the icon from the stored value, so it matches changes made from
 * PersonalSettingsActivity, which runs the same flip and request.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zentalor.zsjc.R
import com.zentalor.zsjc.databinding.ActivityPersonalizedBinding
import c.l.o.AesUtils
import com.melneza.retrofithttp.RetrofitHttpManager
import com.melneza.retrofithttp.callback.SimpleCallBack
import com.melneza.retrofithttp.exception.ApiException
import com.dalnora.pack.base.AppBaseActivity
import com.google.gson.Gson

import app.login.UserManager

class PersonalizedActivity : AppBaseActivity() {
    lateinit var binding: ActivityPersonalizedBinding
    private fun addListener() {
        binding.aboutUsInclude.backIv.setOnClickListener {
            finish()
        }
        binding.aboutUsInclude.backTv.text="个性化推荐"
        // Flips recoSwitch between 1 and 0. As in onResume, sz_img_xz_bg marks 1 and sz_img_xz_sel
        // marks 0, so a tap while at 0 shows bg and stores 1.
        binding.checkboxIcon.setOnClickListener {
            if (UserManager.getInstance().recoSwitch==1){
                binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_sel)
                UserManager.getInstance().recoSwitch=0
            }else{
                binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_bg)
                UserManager.getInstance().recoSwitch=1
            }
            // Report the new recommendation switch state to the server
            val property = HashMap<String, String>()
            property["reco_switch"] = UserManager.getInstance().recoSwitch.toString()
            // The JSON payload is AES-encrypted only when config.AppConfig.encryptEnabled is set.
            // onError does nothing, so a failed post leaves the local value flipped and is not
            // retried.
            val content = if (config.AppConfig.encryptEnabled) AesUtils.encrypt(Gson().toJson(property)) else Gson().toJson(property)
            RetrofitHttpManager.post("http://api.example/behaviors/reco_switch")
                .params("business_data", content)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onError(e: ApiException) {}
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addListener()
    }

    /**
     * Runs after onCreate and again on each return to the screen; any value other than 1 is shown
     * as off.
     */
    override fun onResume() {
        super.onResume()
        val recoSwitch =UserManager.getInstance().recoSwitch
        if (recoSwitch==1){
            binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_bg)
        }else{
            binding.checkboxIcon.setBackgroundResource(R.drawable.sz_img_xz_sel)
        }
    }

    override fun getPageId(): String {
        return "p_personalized"
    }

    companion object {
        /**
         * Called from PersonalSettingsActivity's personalized row; no extras are passed.
         */
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, PersonalizedActivity::class.java))
        }
    }
}

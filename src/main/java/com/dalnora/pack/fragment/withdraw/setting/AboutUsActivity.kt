/*
 * Shows the about page, whose back bar finishes the activity. It formats a version line and a
 * channel line from string resources and fills the privacy and tip texts. Other screens open it
 * through AboutUsLauncher.startActivity, which puts no extras in the Intent.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util3.ChannelUtil
import com.zentalor.zsjc.R
import com.zentalor.zsjc.databinding.ActivityAboutUsBinding
import com.dalnora.pack.base.AppBaseActivity

class AboutUsActivity : AppBaseActivity() {

   companion object AboutUsLauncher {
        fun startActivity(mContext: Context){
            val intent = Intent(mContext,AboutUsActivity::class.java)
            mContext.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var  binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aboutUsInclude.backIv.setOnClickListener { finish() }
        binding.aboutUsInclude.backTv.text = "关于我们"
        try {
            // The version is a fixed literal formatted into setting_versionname. If formatting
            // throws, the exception is swallowed and the view keeps its layout text.
            binding.tvAppVersion.text = String.format(getString(R.string.setting_versionname), "1.0.0.0")
        }catch (e:Exception){

        }
        // Unlike the version line, this channel formatting has no try, so an exception here ends
        // onCreate.
        binding.settingChannel.text = String.format(getString(R.string.setting_channel), ChannelUtil.getChannel(this))
        binding.abountApp2.text = resources.getString(R.string.privacy_protocol)
        binding.tvAppTips.text = resources.getString(R.string.app_tips)
    }



    /**
     * Returns this screen's fixed page id.
     */
    override fun getPageId(): String {
        return "p_about_us"
    }
}

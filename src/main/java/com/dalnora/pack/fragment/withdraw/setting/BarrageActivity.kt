/*
 * Lets the user turn the "BARRAGE_SWITCH" flag in KvStore on or off and shows it as the checkbox
 * background. onCreate inflates the binding and wires the listeners. onResume repaints the
 * checkbox from the stored value each time the page comes back to the front. Each click flips the
 * stored value and the drawable together. A missing key reads as true, so the switch starts on.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util3.KvStore
import com.zentalor.zsjc.R
import com.zentalor.zsjc.databinding.ActivityBarrageBinding
import com.dalnora.pack.base.AppBaseActivity

class BarrageActivity : AppBaseActivity() {
   companion object BarrageLauncher {
        fun startActivity(mContext: Context){
            val intent = Intent(mContext,BarrageActivity::class.java)
            mContext.startActivity(intent)
        }
    }

     /**
      * Assigned in onCreate before addListener or onResume read it.
      */
     lateinit var binding: ActivityBarrageBinding
     private fun addListener() {
        binding.aboutUsInclude.backIv.setOnClickListener {
            finish()
        }
        binding.aboutUsInclude.backTv.text = "弹幕开关"
        binding.checkboxIcon.setOnClickListener {
            // The click reads the stored value, not the drawable. A stored true paints the
            // unselected drawable and saves false.
            if (KvStore.getBoolean("BARRAGE_SWITCH", true)) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.setting_checkbox_n)
                KvStore.putBoolean("BARRAGE_SWITCH", false)
            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.setting_checkbox_select)
                KvStore.putBoolean("BARRAGE_SWITCH", true)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarrageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addListener()
    }

    override fun onResume() {
        super.onResume()
        // The default true matches the click handler's default, so a fresh install shows selected
        // and the first tap turns the switch off.
        if (KvStore.getBoolean("BARRAGE_SWITCH", true)) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.setting_checkbox_select)
        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.setting_checkbox_n)
        }
    }

    override fun getPageId(): String {
        return "p_barrage"
    }
}

/*
 * Shows the user's withdrawal history for one extract type. A caller passes the type as an intent
 * extra, and onCreate reads it and calls loadData. loadData posts the type as JSON, encrypted with
 * AesUtils when AppConfig.encryptEnabled is set. On a response code of 1 it parses data.records
 * into recordEntityList, and initRecordList then binds that list to the RecyclerView. Every
 * failure path, whether offline, an error callback, another code or a parse exception, only
 * reveals the noCashingRecord view.
 */
package com.dalnora.pack.fragment.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import jalrovel.NetworkChecker
import com.zentalor.zsjc.databinding.ActivityCashingRecordBinding
import c.l.o.AesUtils
import com.melneza.retrofithttp.RetrofitHttpManager
import com.melneza.retrofithttp.callback.SimpleCallBack
import com.melneza.retrofithttp.exception.ApiException
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.fragment.withdraw.adapter.RecordAdapter
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import config.AppConfig

import java.lang.reflect.Type

import org.json.JSONObject

class CashingRecordActivity : AppBaseActivity() {

    private lateinit var binding: ActivityCashingRecordBinding
    /**
     * Assigned only in the success path of loadData, so initRecordList must not run before a
     * successful response has been parsed.
     */
    private lateinit var recordEntityList: MutableList<RecordEntity>
    /**
     * Becomes null if the intent has no such extra; loadData then sends an empty body map.
     */
    private var extract_type: String? = ""

    companion object{
        /**
         * onCreate reads back the same "extract_type" key, so both sides must keep this string.
         */
        fun startActivity(mContext: Context,extract_type:String){
            val startIntent = Intent(mContext, CashingRecordActivity::class.java)
            startIntent.putExtra("extract_type",extract_type)
            mContext.startActivity(startIntent)
        }
    }

    override fun getPageId(): String {
        return "p_cashing_record"
    }
    private fun initRecordList() {
        // Example: "extract_gold" gives the adapter mode 2; any other value, including null, gives
        // 1.
        val extractType = if ("extract_gold" == extract_type) 2 else 1
        val recordAdapter = RecordAdapter(this, recordEntityList, extractType)
        val layoutManager = LinearLayoutManager(this)
        // 设置recyclerView成垂直排列的列表
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.reviewingCashingList.layoutManager = layoutManager
        // layoutManager的实现者本身就是RecyclerView.LayoutManager类的子类
        binding.reviewingCashingList.adapter = recordAdapter

        // A successful response with an empty records array still shows the empty-state view.
        if(recordEntityList.isNotEmpty()){
            binding.noCashingRecord.visibility = View.GONE
        }else{
            binding.noCashingRecord.visibility = View.VISIBLE
        }
    }

    private fun loadData() {
        // Offline, no request is made and the list is never bound.
        if (!NetworkChecker.isNetworkAvailable(this)) {
            binding.noCashingRecord.visibility = View.VISIBLE
            return
        }
        val bodyMap = HashMap<String, String>()
        extract_type?.let { bodyMap.put("extract_type", it) }
        var json = Gson().toJson(bodyMap)
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json)
        }
        RetrofitHttpManager.post("https://api.example/behaviors/extract_cash_record")
            .params("business_data", json)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException?) {
                    binding.noCashingRecord.visibility = View.VISIBLE
                }
                override fun onSuccess(response: String?) {
                    super.onSuccess(response)
                    try {
                        val jsonObject = JSONObject(response)
                        // optInt reads a missing code as 0, which falls to the else branch like
                        // any code other than 1.
                        if (jsonObject.optInt("code") == 1) {
                            binding.noCashingRecord.visibility = View.GONE
                            val data = jsonObject.optJSONObject("data")
                            val type: Type = object : TypeToken<ArrayList<RecordEntity>>() {}.type
                            // The list is replaced as a whole. A missing data object makes this
                            // line throw, and the catch below turns that into the empty-state
                            // view.
                            recordEntityList = Gson().fromJson(data.optJSONArray("records").toString(), type)
                            val catchDesc = data.optString("catch_desc")
                            // The server text replaces the default empty-state message only when
                            // it is non-empty. It is visible only if the list turns out empty.
                            if (!TextUtils.isEmpty(catchDesc)) {
                                binding.noCashingRecordTv.text = catchDesc
                            }
                            initRecordList()
                        } else {
                            binding.noCashingRecord.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        binding.noCashingRecord.visibility = View.VISIBLE
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashingRecordBinding.inflate(layoutInflater)
        // This must be read before loadData, which sends the value in the request body.
        extract_type = intent.getStringExtra("extract_type")
        setContentView(binding.root)
        binding.cashingRecordInclude.backIv.setOnClickListener {
            finish()
        }
        binding.cashingRecordInclude.backTv.text = "提现记录"
        loadData()
    }

}

/*
 * Shows a list of withdrawal records as RecyclerView rows. getItemViewType maps status 0 to view
 * type 1 and every other status to 0, and onBindViewHolder uses that type to pick a handler. Both
 * handlers end in handleNormalRecord, and onCreateViewHolder builds the same holder and layout for
 * either type. The constructor's type sets one title text for every row, while each record's
 * status sets the result text and its colour.
 */
package com.dalnora.pack.fragment.withdraw.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentalor.zsjc.databinding.WithdrawRecordItem1Binding
import com.zentalor.zsjc.databinding.WithdrawRecordItem2Binding
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity

class RecordAdapter(
    private val mContext: Context,
    private val recordEntityList: List<RecordEntity>,
    private val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both view types inflate WithdrawRecordItem2Binding into a NormalItemHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext))
            holder = NormalItemHolder(binding.root, binding)
        } else {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext))
            holder = NormalItemHolder(binding.root, binding)
        }
        return holder
    }

    //处理正常的提现结果
    private fun handleNormalRecord(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast works only because onCreateViewHolder returns a NormalItemHolder for every
        // view type.
        val itemHolder = holder as NormalItemHolder
        val recordEntity = recordEntityList[position]
        itemHolder.binding.tvWithdrawResult.text = recordEntity.title
        // A type of 1 gives every row the red-packet withdrawal title, and any other value gives
        // the cash withdrawal title.
        if (type == 1) {
            itemHolder.binding.tvWithdrawTitle.text = "红包提现"
        } else {
            itemHolder.binding.tvWithdrawTitle.text = "现金提现"
        }
        // Status 1 shows failed in grey, 0 shows under review in orange-red, and any other value,
        // such as 2, shows credited in green. Each branch replaces the title text written into
        // tvWithdrawResult above.
        if (recordEntity.status == 1) {
            itemHolder.binding.tvWithdrawResult.text = "提现失败"
            itemHolder.binding.tvWithdrawResult.setTextColor(Color.parseColor("#A1A1A1"))
        } else {
            if (recordEntity.status == 0) {
                itemHolder.binding.tvWithdrawResult.text = "提现审核中..."
                itemHolder.binding.tvWithdrawResult.setTextColor(Color.parseColor("#FF4D2E"))
            } else {
                itemHolder.binding.tvWithdrawResult.text = "提现已到账"
                itemHolder.binding.tvWithdrawResult.setTextColor(Color.parseColor("#00C25F"))
            }
        }
        itemHolder.binding.tvWithdrawTime.text = recordEntity.withdraw_time
        // String concatenation of the Double puts the yuan sign before Kotlin's default text, so
        // 10.0 shows as "￥10.0".
        itemHolder.binding.tvWithdrawCount.text = "￥" + recordEntity.withdraw_num
        // TextUtils.isEmpty treats null and "" alike. Visibility is set in both branches because a
        // recycled holder keeps the last row's visibility.
        if (TextUtils.isEmpty(recordEntity.tip)) {
            itemHolder.binding.layoutTips.visibility = View.GONE
        } else {
            itemHolder.binding.layoutTips.visibility = View.VISIBLE
            itemHolder.binding.tvWithdrawTip.text = recordEntity.tip
        }
    }

    //处理审核中的提现结果
    private fun handleCheckingRecord(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows under review are drawn the same way as all other rows.
        handleNormalRecord(holder, position)
    }

    class NormalItemHolder(itemView: View, var binding: WithdrawRecordItem2Binding) :
        RecyclerView.ViewHolder(itemView)

    class CheckingItemHolder(itemView: View, var binding: WithdrawRecordItem1Binding) :
        RecyclerView.ViewHolder(itemView)

    /**
     * onBindViewHolder calls this again to choose between the two handlers.
     */
    override fun getItemViewType(position: Int): Int {
        val recordEntity = recordEntityList[position]
        return if (recordEntity.status == 0) 1 else 0
    }

    override fun getItemCount(): Int {
        return recordEntityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            handleNormalRecord(holder, position)
        } else {
            handleCheckingRecord(holder, position)
        }
    }
}

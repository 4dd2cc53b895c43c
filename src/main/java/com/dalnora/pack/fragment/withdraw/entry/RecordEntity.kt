/*
 * Holds one withdrawal record for RecordAdapter; being Serializable, instances can go into an
 * Intent or Bundle.
 */
package com.dalnora.pack.fragment.withdraw.entry

import java.io.Serializable

data class RecordEntity(
    val withdraw_num: Double,
    val desc: String,
    val withdraw_time: String,
    val extract_type: String,
    val status: Int,
    val title: String,
    val tip: String
) : Serializable

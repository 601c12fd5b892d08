/*
 * Wraps the PIN code that Gson sends as JSON to approve a binding.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HomegridBindingApprovalRequest(
    @SerializedName("pinCode")
    val pinCode: String,
)

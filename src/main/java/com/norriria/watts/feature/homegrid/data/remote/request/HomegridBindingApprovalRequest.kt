/*
 * Gson request body that sends a single PIN code string under the pinCode key.
 */
package com.norriria.watts.feature.homegrid.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridBindingApprovalRequest(
    @SerializedName("pinCode")
    val pinCode: String
)

/*
 * Gson reads and writes these invoice states as the JSON values "0", "1" and "2".
 */
package com.norriria.watts.feature.energy.onboard.data.remote.billing.model

import com.google.gson.annotations.SerializedName

enum class InvoiceStatus(val status: Int) {

    @SerializedName("0") UNKNOWN(0),
    @SerializedName("1") PAID(1),
    @SerializedName("2") UNPAID(2),
}

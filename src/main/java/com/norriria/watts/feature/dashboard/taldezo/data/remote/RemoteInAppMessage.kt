/*
 * Holds one in-app message as received in JSON, each field bound to its key by @SerializedName.
 * All fields, including the nested action button, are declared nullable, so code reading them must
 * handle absent values.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteInAppMessage(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("isHidable") val isHidable: Boolean?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("endDate") val endDate: Instant?,
    @SerializedName("disclaimerText") val disclaimerText: String?,
    @SerializedName("discountCode") val discountCode: String?,
    @SerializedName("actionButton") val actionButton: RemoteInAppMessageActionButton?,
) : Parcelable

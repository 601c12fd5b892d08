/*
 * Holds one legal agreement action as sent by the server; Gson maps the JSON keys CreatedAt and
 * Action onto date and state, and Parcelize makes it Parcelable.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.Instant
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UserLegalAgreementActionRemote(
    val legalAgreementId: String,
    @SerializedName("CreatedAt") val date: Instant,
    @SerializedName("Action") val state: Int,
) : Parcelable

/*
 * Holds one legal agreement action as received remotely; Gson reads the CreatedAt and Action keys
 * into date and state.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class LegalAgreementAction(
    val legalAgreementId: String,
    @SerializedName("CreatedAt") val date: Instant,
    @SerializedName("Action") val state: Int
): Parcelable

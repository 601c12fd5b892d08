/*
 * Parcelable user record marked @Keep so code shrinking keeps it. Email and createdAt may be null,
 * and identityProvider is an Int code.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GetUserResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val createdAt: String?,
    val identityProvider: Int,
    val legalAgreementActions: List<UserLegalAgreementActionRemote>
) : Parcelable

/*
 * Parcelable holder for a name, email and password, with @Parcelize generating the parceling code.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetUserRequest(
    val name: String,
    val email: String,
    val password: String
) : Parcelable

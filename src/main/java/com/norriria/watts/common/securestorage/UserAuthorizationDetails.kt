/*
 * User id plus an optional email, made Parcelable through Parcelize.
 */
package com.norriria.watts.common.securestorage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAuthorizationDetails(
    val userId: String,
    val email: String?
) : Parcelable

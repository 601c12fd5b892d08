/*
 * Request body for a password change, serialized by Gson under OldPassword and NewPassword keys.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import com.google.gson.annotations.SerializedName

data class PutUserPasswordRequest(
    @SerializedName("OldPassword")
    val oldPassword: String,
    @SerializedName("NewPassword")
    val newPassword: String
)

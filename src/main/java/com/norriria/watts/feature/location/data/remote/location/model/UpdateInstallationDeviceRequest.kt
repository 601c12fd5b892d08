/*
 * Request body that links an installation to a location under a name; Gson writes each field under
 * the capitalised key given by @SerializedName.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import com.google.gson.annotations.SerializedName

data class UpdateInstallationDeviceRequest(
    @SerializedName("InstallationId")
    val installationId: String,
    @SerializedName("LocationId")
    val locationId: String,
    @SerializedName("Name")
    val installationName: String,
)

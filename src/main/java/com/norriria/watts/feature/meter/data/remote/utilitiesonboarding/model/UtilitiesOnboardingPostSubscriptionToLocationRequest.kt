/*
 * Request body for the subscription POST, serialized by Gson as a JSON object holding locationId.
 */
package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model

import com.google.gson.annotations.SerializedName

data class UtilitiesOnboardingPostSubscriptionToLocationRequest(
    @SerializedName("locationId") val locationId: String
)

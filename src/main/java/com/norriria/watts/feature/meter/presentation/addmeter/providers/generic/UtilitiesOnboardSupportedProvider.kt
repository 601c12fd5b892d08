/*
 * Lists the onboarding providers the flow supports. @Parcelize lets a constant travel as a
 * Parcelable navigation argument. @SerializedName makes Gson write and read each constant by its
 * fixed string id instead of its name.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UtilitiesOnboardSupportedProvider : Parcelable {
    @SerializedName("ea331b82833b4b66a5907f5cd4fb1636")
    HASSELAGER_KOLT_ONBOARDING,
    @SerializedName("fe1d376cdfed43cf886e27b74787d786")
    GREJS_ONBOARDING,
    @SerializedName("b8259eb8877847d58ca23b84228a977c")
    SOENDERSOE_ONBOARDING,
    @SerializedName("d9d82185d1c240ba9bd36ff64c72e709")
    HILLEROED_ONBOARDING,
    ;
}

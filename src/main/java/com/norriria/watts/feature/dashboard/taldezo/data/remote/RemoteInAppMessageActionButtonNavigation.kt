/*
 * Enum that Gson fills from the JSON navigation value of an action button; each constant carries
 * its domain navigation target in domainType and is Parcelable through the parcelize plugin.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RemoteInAppMessageActionButtonNavigation(
    val domainType: InAppMessageActionNavigation
) : Parcelable {

    /**
     * The SerializedName strings, not the constant names, must match the server JSON.
     */
    @SerializedName("EnerginetConsentExpiring")
    ENERGINET_CONSENT_EXPIRING(InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRING),

    @SerializedName("EnerginetConsentExpired")
    ENERGINET_CONSENT_EXPIRED(InAppMessageActionNavigation.ENERGINET_CONSENT_EXPIRED)
}

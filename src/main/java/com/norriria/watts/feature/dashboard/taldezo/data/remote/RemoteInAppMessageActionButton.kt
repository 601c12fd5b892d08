/*
 * Holds a message's action button from JSON; only buttonText is declared non-null, while
 * navigation and URL may be absent.
 */
package com.norriria.watts.feature.dashboard.taldezo.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteInAppMessageActionButton(
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("inAppNavigation") val inAppNavigation: RemoteInAppMessageActionButtonNavigation?,
    @SerializedName("url") val url: String?,
) : Parcelable

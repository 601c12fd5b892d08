/*
 * Lists the screens a push notification can open. The SerializedName strings are the "type" values
 * that Gson maps to each constant, and Parcelize lets a constant travel as an Intent extra.
 */
package com.norriria.watts.feature.firebasemessaging.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirebasePushNotificationAction : Parcelable {
    @SerializedName("Dashboard")
    GO_TO_DASHBOARD,
    @SerializedName("NotificationCenter")
    GO_TO_NOTIFICATION_CENTER,
    @SerializedName("ZendeskNotification")
    GO_TO_SUPPORT_TICKETS,
    @SerializedName("PriceView")
    GO_TO_ELECTRICITY_PRICES,
}

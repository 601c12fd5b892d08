package com.norriria.watts.feature.notificationcenter.ui

import android.net.Uri

/** Links the notification centre opens outside the app. */
object NavigationLinkUtils {
    /** The link with the campaign tags that say it was opened from the app's notification centre. */
    fun getUrlWithUtmTag(url: String): String = Uri.parse(url).buildUpon()
        .appendQueryParameter("utm_source", "app")
        .appendQueryParameter("utm_medium", "notification_center")
        .build()
        .toString()
}

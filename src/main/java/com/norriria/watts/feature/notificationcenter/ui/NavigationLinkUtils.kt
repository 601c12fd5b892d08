package com.norriria.watts.feature.notificationcenter.ui

import android.net.Uri
import com.norriria.watts.R

/** Links the notification centre opens outside the app. */
object NavigationLinkUtils {
    /**
     * The link with a utm_source tag naming the app (its package) as the source. The caller passes
     * no campaign values, so no other utm tags are added.
     */
    fun getUrlWithUtmTag(url: String): String = Uri.parse(url).buildUpon()
        .appendQueryParameter("utm_source", R::class.java.`package`!!.name)
        .build()
        .toString()
}

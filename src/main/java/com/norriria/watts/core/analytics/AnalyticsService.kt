/*
 * Sends analytics to Firebase Analytics. logEvent turns an Event's string pairs into a Bundle
 * under the event's name, and logScreenView builds the standard screen-view event from a class
 * name and an optional screen name. Both methods share one Firebase instance, fetched when the
 * service is constructed.
 */
package com.norriria.watts.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class AnalyticsService @Inject constructor() {

    private val analytics: FirebaseAnalytics = Firebase.analytics

    fun logEvent(event: Event) {
        analytics.logEvent(event.name, event.parametersToBundle())
    }

    fun logScreenView(className: String, screenName: String?) {
        val bundle = Bundle()
        bundle.putString(
            /* key = */ FirebaseAnalytics.Param.SCREEN_CLASS,
            /* value = */ className
        )
        // A null screen name leaves the key out, so the event carries only the screen class.
        screenName?.let {
            bundle.putString(
                /* key = */ FirebaseAnalytics.Param.SCREEN_NAME,
                /* value = */ it
            )
        }
        analytics.logEvent(
            /* name = */ FirebaseAnalytics.Event.SCREEN_VIEW,
            /* params = */ bundle
        )
    }

    private fun Event.parametersToBundle(): Bundle {
        val result = Bundle()
        // Every value is stored as a string, and a repeated key keeps the last value written.
        parameters.forEach { entry ->
            val key = entry.first
            val value = entry.second
            result.putString(key, value)
        }
        return result
    }
}

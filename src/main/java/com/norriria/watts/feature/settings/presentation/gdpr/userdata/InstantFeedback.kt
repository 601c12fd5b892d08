package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import timber.log.Timber

// Records a one-off confirmation with its title and description.
class InstantFeedback {
    fun show(eventTitle: String, eventDescription: String) {
        Timber.i("$eventTitle: $eventDescription")
    }
}

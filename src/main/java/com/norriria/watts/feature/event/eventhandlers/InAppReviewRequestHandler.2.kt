package com.norriria.watts.feature.event.eventhandlers

/**
 * String value matches the constant name; keep handler names distinct.
 */
internal const val IN_APP_REVIEW_REQUEST_HANDLER = "IN_APP_REVIEW_REQUEST_HANDLER"

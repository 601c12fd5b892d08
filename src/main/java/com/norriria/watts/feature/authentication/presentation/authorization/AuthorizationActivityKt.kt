/*
 * Intent keys that AuthorizationActivity reads to choose the dashboard destination and location.
 */
package com.norriria.watts.feature.authentication.presentation.authorization

const val INTENT_KEY_LOCATION_ID = "locationId"
const val EXTRA_DASHBOARD_DESTINATION = "com.norriria.watts_extra_authorization_to_notification_center"

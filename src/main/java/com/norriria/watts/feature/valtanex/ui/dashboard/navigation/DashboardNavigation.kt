/*
 * Declares the saved-state keys for the dashboard's location and subscription arguments.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.navigation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val locationIdArg = "locationId"

@VisibleForTesting
const val subscriptionIdArg = "subscriptionId"

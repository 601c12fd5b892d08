/*
 * Holds the saved-state key names that InsightArgs reads its arguments from.
 */
package com.norriria.watts.velvonex.feature.insight.ui.navigation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal const val locationIdArg = "locationId"

@VisibleForTesting
internal const val deviceTypeArg = "deviceType"

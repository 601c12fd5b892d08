/*
 * Wraps a throwable as the cause of a failed dashboard initialization.
 */
package com.norriria.watts.feature.valtanex.domain.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class DashboardInitializationException(cause: Throwable) : Exception(cause)

/*
 * Each call of this value creates a ConnectivityChecker for the given PlatformContext.
 */
package app.network2

import coil3.PlatformContext
import coil3.network.ConnectivityChecker

val connectivityCheckerFactory: (PlatformContext) -> ConnectivityChecker = ::ConnectivityChecker

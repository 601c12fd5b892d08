/*
 * IOException thrown when a request starts without a usable network.
 */
package com.norriria.watts.util.network.connectivity

import androidx.compose.runtime.internal.StabilityInferred

import java.io.IOException

@StabilityInferred(parameters = 0)
class NoConnectivityException : IOException()

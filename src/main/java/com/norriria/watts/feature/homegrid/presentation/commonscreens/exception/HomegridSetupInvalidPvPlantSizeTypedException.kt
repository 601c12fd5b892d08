/*
 * Exception for an invalid typed PV plant size, wrapping the given cause.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.exception

class HomegridSetupInvalidPvPlantSizeTypedException(cause: Throwable) : Exception(cause)

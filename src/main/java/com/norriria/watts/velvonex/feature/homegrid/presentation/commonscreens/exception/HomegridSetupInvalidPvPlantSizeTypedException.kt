/*
 * Exception that carries only the cause passed to it and sets no message.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception

class HomegridSetupInvalidPvPlantSizeTypedException(cause: Throwable) : Exception(cause)

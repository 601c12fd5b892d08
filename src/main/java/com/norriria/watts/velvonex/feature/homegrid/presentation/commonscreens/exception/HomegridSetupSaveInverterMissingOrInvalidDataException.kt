/*
 * Exception type with no message or cause; only its class identifies the failure.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception

class HomegridSetupSaveInverterMissingOrInvalidDataException : Exception()

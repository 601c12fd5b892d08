/*
 * Single-constructor exception that takes a required, non-null message string.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupNoConnectionToDeviceException(message: String) : Exception(message)

/*
 * Exception type carrying a descriptive message, caught apart from the other failure types here.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupNoConnectionToDeviceException(message: String) : Exception(message)

/*
 * Exception type holding just a descriptive message, with no cause and no extra data.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridWifiSetupFailedSettingWifiException(message: String) : Exception(message)

package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

/**
 * Thrown in actionConnectWifi when a secured network's password is empty or whitespace-only.
 */
class HomegridConnectionWifiBlankPasswordException : Exception()

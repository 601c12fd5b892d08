/*
 * Message-less exception for a blank Wi-Fi password, with no cause.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.exception

class HomegridWifiSetupBlankPasswordException : Exception()

/*
 * Thrown by inverterIpAddress validation when the IP text is blank.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.exception

class HomegridSetupBlankInverterIpException : Exception()

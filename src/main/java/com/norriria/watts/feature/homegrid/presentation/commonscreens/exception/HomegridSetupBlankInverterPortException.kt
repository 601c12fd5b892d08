/*
 * Thrown by inverterPort validation when the port text is blank.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.exception

class HomegridSetupBlankInverterPortException : Exception()

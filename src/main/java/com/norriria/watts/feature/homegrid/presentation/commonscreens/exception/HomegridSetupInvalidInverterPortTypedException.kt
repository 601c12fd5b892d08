/*
 * Thrown by inverterPort validation when non-blank port text isn't an Int.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.exception

class HomegridSetupInvalidInverterPortTypedException : Exception()

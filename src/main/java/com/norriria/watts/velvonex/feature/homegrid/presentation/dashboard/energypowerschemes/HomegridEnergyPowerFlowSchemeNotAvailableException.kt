/*
 * Exception that carries only a message string, passed straight to Exception.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

class HomegridEnergyPowerFlowSchemeNotAvailableException(msg: String) : Exception(msg)

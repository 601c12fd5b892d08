/*
 * Builder contract that collects a user id, username, homegrid device id and configuration state,
 * then produces a SupportTicketInfo from build.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain

import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridConfigurationState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SupportTicketInfo

interface PairingNotOnboardedDeviceSupportTicketBuilder {

    /**
     * Every setter returns the builder interface, so calls chain before build.
     */
    fun build(): SupportTicketInfo

    fun setUserId(
        userId: String
    ): PairingNotOnboardedDeviceSupportTicketBuilder

    fun setHomegridDeviceId(
        deviceId: String
    ): PairingNotOnboardedDeviceSupportTicketBuilder

    fun setUsername(
        username: String
    ): PairingNotOnboardedDeviceSupportTicketBuilder

    fun setConfigurationState(
        configurationState: HomegridConfigurationState
    ): PairingNotOnboardedDeviceSupportTicketBuilder
}

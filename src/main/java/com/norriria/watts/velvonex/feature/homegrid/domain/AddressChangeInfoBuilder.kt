/*
 * Builder contract that turns an address, set through a chainable setter, into a
 * SupportTicketInfo.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SupportTicketInfo

interface AddressChangeInfoBuilder {

    fun build(): SupportTicketInfo

    fun setAddress(
        currentLocationAddress: String
    ): AddressChangeInfoBuilder
}

/*
 * Declares a Dagger module that binds the two support-ticket builder interfaces to their
 * implementations, so code that injects an interface receives the matching Impl class.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.AddressChangeInfoBuilder
import com.norriria.watts.velvonex.feature.homegrid.domain.PairingNotOnboardedDeviceSupportTicketBuilder
import dagger.Binds
import dagger.Module

@Module
internal abstract class SupportTicketInfoBuilderModule {
    @Binds
    abstract fun bindAddressChangeInfoBuilder(builder: AddressChangeInfoBuilderImpl): AddressChangeInfoBuilder

    @Binds
    abstract fun bindPairingNotOnboardedDeviceSupportTicketBuilder(
        builder: PairingNotOnboardedDeviceSupportTicketBuilderImpl
    ): PairingNotOnboardedDeviceSupportTicketBuilder
}

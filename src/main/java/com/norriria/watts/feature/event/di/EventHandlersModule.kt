/*
 * Collects every event handler below into one Dagger multibound Set<EventHandlerFlowable>, so any
 * class that injects that set gets all ten handlers. Each @Binds @IntoSet method maps one concrete
 * handler to the shared interface, and Dagger builds the set from these contributions. A handler
 * with no method here is never part of the set.
 */
package com.norriria.watts.feature.event.di

import com.norriria.watts.core.events.EventHandlerFlowable
import com.norriria.watts.feature.event.eventhandlers.Co2AndElectricityOriginForecastAvailableEventHandler
import com.norriria.watts.feature.event.eventhandlers.CreateSubscription
import com.norriria.watts.feature.event.eventhandlers.PriviVioUpdateHandler
import com.norriria.watts.feature.event.eventhandlers.NegativePriceManagementUpdateEventHandler
import com.norriria.watts.feature.event.eventhandlers.PricePlansUserUpdateEventHandler
import com.norriria.watts.feature.event.eventhandlers.PricePlansUtilityUpdateEventHandler
import com.norriria.watts.feature.event.eventhandlers.UpdateAllLocations
import com.norriria.watts.feature.event.eventhandlers.UpdateDevice
import com.norriria.watts.feature.event.eventhandlers.UpdateLocation
import com.norriria.watts.feature.event.eventhandlers.UpdateSubscription
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class EventHandlersModule {

    /**
     * Each impl type must itself be bound elsewhere, for example through an injectable
     * constructor, or the graph fails to build.
     */
    @Binds
    @IntoSet
    abstract fun bindUpdateDevice(impl: UpdateDevice): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindUpdateLocation(impl: UpdateLocation): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindUpdateAllLocation(impl: UpdateAllLocations): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindPricePlansUserUpdateEventHandler(impl: PricePlansUserUpdateEventHandler): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindUpdateSubscription(impl: UpdateSubscription): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindCreateSubscription(impl: CreateSubscription): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindPricePlansUtilityUpdateEventHandler(impl: PricePlansUtilityUpdateEventHandler): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindCo2AndElectricityOriginForecastAvailable(impl: Co2AndElectricityOriginForecastAvailableEventHandler): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindNegativePriceManagementUpdateEventHandler(impl: NegativePriceManagementUpdateEventHandler): EventHandlerFlowable

    @Binds
    @IntoSet
    abstract fun bindPriviVioUpdateHandler(impl: PriviVioUpdateHandler): EventHandlerFlowable
}

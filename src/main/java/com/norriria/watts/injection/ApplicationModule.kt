/*
 * Binds interfaces to their implementations. Consumers ask for Context, ErrorHandler,
 * Synchronisations or the qualified LiveData, and Dagger builds the implementation classes behind
 * them.
 */
package com.norriria.watts.injection

import android.content.Context

import androidx.lifecycle.LiveData

import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.core.synchronisations.SynchronisationsImpl
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.network.connectivity.NetworkConnectionEvent

import dagger.Binds
import dagger.Module

import javax.inject.Named
import javax.inject.Singleton

const val NETWORK_CONNECTION_EVENT = "NETWORK_CONNECTION_CHANGE_LIVE_DATA"

@Module
abstract class ApplicationModule {
    @Binds
    abstract fun provideContext(application: WattsApplication): Context

    @Binds
    abstract fun provideDefaultErrorHandler(handler: DefaultErrorHandler): ErrorHandler

    @Binds
    @Singleton
    abstract fun provideSynchronisations(synchronisations: SynchronisationsImpl): Synchronisations

    /**
     * This binding is singleton-scoped, so every observer shares one NetworkConnectionEvent and
     * sees the same connection changes.
     */
    @Binds
    @Singleton
    @Named(NETWORK_CONNECTION_EVENT)
    abstract fun provideNetworkConnectionEvent(networkConnectionEvent: NetworkConnectionEvent): LiveData<Event<Boolean>>
}

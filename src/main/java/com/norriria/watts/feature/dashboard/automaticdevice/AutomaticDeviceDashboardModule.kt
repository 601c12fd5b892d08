package com.norriria.watts.feature.dashboard.automaticdevice

import dagger.Module
import dagger.Provides
import java.time.OffsetDateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
class AutomaticDeviceDashboardModule {

    /**
     * Unscoped, so every injection reads the clock at that moment.
     */
    @Provides
    @ExperimentalCoroutinesApi
    fun provideOffsetDateTime() : OffsetDateTime {
        return OffsetDateTime.now()
    }
}

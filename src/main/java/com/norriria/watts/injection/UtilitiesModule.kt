/*
 * Supplies the time zone, clock and soft-input helper as singletons for the whole application.
 */
package com.norriria.watts.injection

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.util.SoftInputHelper

import dagger.Module
import dagger.Provides

import java.time.Clock
import java.time.ZoneId

import javax.inject.Singleton

@Module
class UtilitiesModule {

    @Provides
    @Singleton
    fun provideZoneId(): ZoneId {
        return ZoneId.systemDefault()
    }

    @Provides
    @Singleton
    fun provideSoftInputHelper(): SoftInputHelper {
        return SoftInputHelper()
    }

    @Provides
    @Singleton
    fun provideClock(logger: Logger): Clock {
        // ZoneId.of throws when the region is missing from the time-zone data. The provider then
        // falls back to the device zone and then to UTC, logging each failure.
        return try {
            Clock.system(ZoneId.of("Europe/Copenhagen"))
        } catch (e: Exception) {
            logger.e("CLOCK_INJECT", "Failed to create Copenhagen clock", e)
            try {
                Clock.systemDefaultZone()
            } catch (e: Exception) {
                logger.e("CLOCK_INJECT", "Failed to create default system clock", e)
                Clock.systemUTC()
            }
        }
    }
}

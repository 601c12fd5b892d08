/*
 * Dagger module that supplies the fragment's DeviceDomainModel from its navigation arguments.
 * requireArguments throws if the fragment was created without arguments.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsFragmentArgs
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import dagger.Module
import dagger.Provides

@Module
class AutomaticDeviceStatsModule {
    @Provides
    fun provideProductionDevice(fragment: AutomaticDeviceProductionStatsFragment): DeviceDomainModel =
        AutomaticDeviceStatsFragmentArgs.fromBundle(fragment.requireArguments()).device
}

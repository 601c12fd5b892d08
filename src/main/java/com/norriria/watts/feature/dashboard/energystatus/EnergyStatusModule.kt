/*
 * Dagger module for the energy status screen: it reads the selected interval and the device from
 * the fragment's navigation arguments as named bindings, and supplies the weekly overview use
 * case. Both argument providers call requireArguments, so they throw if the fragment has no
 * arguments. Each provider parses the bundle again on every call.
 */
package com.norriria.watts.feature.dashboard.energystatus

import com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragment
import com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragmentArgs
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetDeviceWeeklyOverviewUseCase
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetDeviceWeeklyOverviewUseCaseImpl
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class EnergyStatusModule {

    @Provides
    @Named(value = "KEY_ENERGY_STATUS_SELECTED_INTERVAL")
    fun provideConsumptionWithStatus(fragment: EnergyStatusFragment): OffsetDateTimeInterval {
        return EnergyStatusFragmentArgs.fromBundle(fragment.requireArguments()).selectedInterval
    }

    @Provides
    @Named(value = "KEY_ENERGY_STATUS_DEVICE")
    fun provideEnergyStatusDevice(fragment: EnergyStatusFragment): DeviceDomainModel {
        return EnergyStatusFragmentArgs.fromBundle(fragment.requireArguments()).device
    }

    /**
     * Has no scope annotation, so each injection gets a new instance.
     */
    @Provides
    fun provideGetDeviceWeeklyOverviewUseCase(): GetDeviceWeeklyOverviewUseCase {
        return GetDeviceWeeklyOverviewUseCaseImpl()
    }
}

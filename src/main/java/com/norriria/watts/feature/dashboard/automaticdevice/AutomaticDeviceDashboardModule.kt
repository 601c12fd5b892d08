/*
 * Dagger module that supplies the automatic-device dashboard with the current time, the device
 * passed in the fragment's navigation arguments, and a units converter chosen by that device's
 * unit ISO code, so the converter depends on the device provider succeeding.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import dagger.Module
import dagger.Provides
import java.time.OffsetDateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
class AutomaticDeviceDashboardModule {

    @Provides
    @ExperimentalCoroutinesApi
    fun provideOffsetDateTime() : OffsetDateTime {
        // With no scope annotation here, each injection gets the moment of its own call.
        return OffsetDateTime.now()
    }

    @Provides
    fun provideDeviceDomainModel(fragment: AutomaticDeviceDashboardFragment): DeviceDomainModel {
        // requireArguments throws if the fragment was created without an arguments bundle.
        return AutomaticDeviceDashboardFragmentArgs.fromBundle(fragment.requireArguments()).device
    }

    @Provides
    fun provideMeasuredUnitsConverter(
        installationConverterFactory: InstallationConverterFactory,
        deviceDomainModel: DeviceDomainModel,
    ): MeasureUnitsConverter = installationConverterFactory.get(deviceDomainModel.unitIsoCode)
}

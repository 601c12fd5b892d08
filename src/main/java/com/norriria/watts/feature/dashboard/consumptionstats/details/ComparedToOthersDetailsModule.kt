/*
 * Supplies the DeviceDomainModel to injection by reading the device argument from the fragment's
 * bundle, so the fragment must already have arguments.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import dagger.Module
import dagger.Provides

@Module
class ComparedToOthersDetailsModule {
    @Provides
    fun provideDeviceDomainModel(fragment: ComparedToOthersDetailsFragment): DeviceDomainModel {
        return ComparedToOthersDetailsFragmentArgs.fromBundle(fragment.requireArguments()).device
    }
}

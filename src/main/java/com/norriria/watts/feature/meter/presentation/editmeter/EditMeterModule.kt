/*
 * Supplies EditMeterViewModel's @Named meter id from the fragment's navigation arguments.
 */
package com.norriria.watts.feature.meter.presentation.editmeter

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class EditMeterModule {

    @Provides
    @Named(EditMeterFragment.KEY_MANUAL_METER_ID)
    fun provideWelmeRenId(fragment: EditMeterFragment): String {
        // Throws if the fragment has no arguments or they lack meterId.
        return EditMeterFragmentArgs
            .fromBundle(fragment.requireArguments())
            .meterId
    }
}

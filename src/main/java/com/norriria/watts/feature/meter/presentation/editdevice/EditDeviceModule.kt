/*
 * Provides the edit-device fragment's device id to Dagger as a named String.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class EditDeviceModule {

    @Provides
    @Named("KEY_AUTOMATIC_DEVICE_ID")
    fun provideDeviceId(fragment: EditDeviceFragment): String {
        // requireArguments throws if the fragment was created without arguments.
        return EditDeviceFragmentArgs.fromBundle(fragment.requireArguments()).deviceId
    }
}

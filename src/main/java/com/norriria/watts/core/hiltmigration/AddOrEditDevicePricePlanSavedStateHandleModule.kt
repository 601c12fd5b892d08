/*
 * Dagger module that provides the SavedStateHandle for AddOrEditDevicePricePlanFragment. It passes
 * the injected fragment to the provideFragment helper inherited from
 * AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.AddOrEditDevicePricePlanFragment
import dagger.Module
import dagger.Provides

@Module
class AddOrEditDevicePricePlanSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @ExperimentalComposeUiApi
    @Provides
    fun provideSavedStateHandle(f: AddOrEditDevicePricePlanFragment): SavedStateHandle = provideFragment(f)
}

/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingPrimaryHeatingFragment by
 * handing the fragment to provideFragment, inherited from AbstractSavedStateHandleModule. The
 * matching factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingPrimaryHeatingFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingPrimaryHeatingFragment): SavedStateHandle = provideFragment(f)
}

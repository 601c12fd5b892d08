/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingNameFragment by handing
 * the fragment to provideFragment, inherited from AbstractSavedStateHandleModule. The matching
 * factory calls it.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingNameFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingNameFragment): SavedStateHandle = provideFragment(f)
}

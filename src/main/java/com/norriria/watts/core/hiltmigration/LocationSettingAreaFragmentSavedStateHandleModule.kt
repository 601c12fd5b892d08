/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingAreaFragment by passing
 * that fragment to the inherited provideFragment helper. The matching factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingAreaFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingAreaFragment): SavedStateHandle = provideFragment(f)
}

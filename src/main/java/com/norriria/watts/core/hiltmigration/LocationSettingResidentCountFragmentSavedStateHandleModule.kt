/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingResidentCountFragment by
 * passing the fragment to the inherited provideFragment helper. The matching factory calls this
 * method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingResidentCountFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingResidentCountFragment): SavedStateHandle = provideFragment(f)
}

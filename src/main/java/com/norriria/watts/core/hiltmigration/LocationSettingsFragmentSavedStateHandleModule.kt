/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingsFragment by passing the
 * fragment to the inherited provideFragment helper. The matching factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingsFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingsFragment): SavedStateHandle = provideFragment(f)
}

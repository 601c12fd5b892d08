/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingObbeLiaFragment by passing
 * the fragment to the inherited provideFragment helper. Its matching factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingObbeLiaFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingObbeLiaFragment): SavedStateHandle = provideFragment(f)
}

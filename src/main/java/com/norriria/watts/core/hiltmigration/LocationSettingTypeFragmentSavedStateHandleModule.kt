/*
 * Dagger module that supplies the SavedStateHandle for a LocationSettingTypeFragment by handing
 * the fragment to provideFragment, inherited from AbstractSavedStateHandleModule. The matching
 * factory calls this method.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment
import dagger.Module
import dagger.Provides

@Module
class LocationSettingTypeFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: LocationSettingTypeFragment): SavedStateHandle = provideFragment(f)
}

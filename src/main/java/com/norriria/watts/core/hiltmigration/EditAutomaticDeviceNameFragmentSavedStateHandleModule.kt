/*
 * Supplies Dagger with a SavedStateHandle for an EditAutomaticDeviceNameFragment, taken from
 * provideFragment applied to that fragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment
import dagger.Module
import dagger.Provides

@Module
class EditAutomaticDeviceNameFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Unscoped, so every request for the handle runs this method again.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditAutomaticDeviceNameFragment): SavedStateHandle = provideFragment(f)
}

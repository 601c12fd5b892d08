/*
 * Supplies Dagger with a SavedStateHandle for an EditAutomaticDeviceFragment by passing that
 * fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment
import dagger.Module
import dagger.Provides

@Module
class EditAutomaticDeviceFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Marked with ExperimentalComposeUiApi, so callers must opt in to that API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditAutomaticDeviceFragment): SavedStateHandle = provideFragment(f)
}

/*
 * Dagger module that binds SavedStateHandle for AddLocationDetailsFragment to the handle of the
 * current navigation entry, filled from the fragment's arguments.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class AddLocationDetailsFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddLocationDetailsFragment): SavedStateHandle {
        return provideFragment(f)
    }
}

/*
 * Dagger module for AddUtilitySignInFragment that turns the fragment's arguments into entries of
 * its navigation SavedStateHandle.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment
import dagger.Module
import dagger.Provides

@Module
class AddUtilitySignInFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddUtilitySignInFragment): SavedStateHandle {
        return provideFragment(f)
    }
}

/*
 * Dagger module that gives AddLocationAddressFragment a SavedStateHandle, filled with its
 * URI-encoded arguments by the inherited provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment
import dagger.Module
import dagger.Provides

@Module
class AddLocationAddressFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddLocationAddressFragment): SavedStateHandle {
        return provideFragment(f)
    }
}

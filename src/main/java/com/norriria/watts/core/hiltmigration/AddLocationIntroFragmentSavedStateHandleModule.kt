/*
 * Dagger module that supplies AddLocationIntroFragment's SavedStateHandle. provideFragment first
 * copies each fragment argument into that handle as encoded text.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment
import dagger.Module
import dagger.Provides

@Module
class AddLocationIntroFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddLocationIntroFragment): SavedStateHandle {
        return provideFragment(f)
    }
}

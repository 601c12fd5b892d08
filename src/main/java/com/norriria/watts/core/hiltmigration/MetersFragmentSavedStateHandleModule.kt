/*
 * Dagger module that gives a MetersFragment its SavedStateHandle by passing the fragment to
 * provideFragment, inherited from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.meters.MetersFragment
import dagger.Module
import dagger.Provides

@Module
class MetersFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: MetersFragment): SavedStateHandle = provideFragment(f)
}

/*
 * Dagger module for AddUtilityChooseMeterFragment that exposes the SavedStateHandle of its
 * navigation entry after provideFragment copies the fragment's arguments into it.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment
import dagger.Module
import dagger.Provides

@Module
class AddUtilityChooseMeterFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddUtilityChooseMeterFragment): SavedStateHandle {
        return provideFragment(f)
    }
}

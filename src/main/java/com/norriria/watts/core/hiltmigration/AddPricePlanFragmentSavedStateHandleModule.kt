/*
 * Dagger module that supplies AddPricePlanFragment with the SavedStateHandle of its back stack
 * entry, preloaded with the fragment's string arguments.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment
import dagger.Module
import dagger.Provides

@Module
class AddPricePlanFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: AddPricePlanFragment): SavedStateHandle {
        return provideFragment(f)
    }
}

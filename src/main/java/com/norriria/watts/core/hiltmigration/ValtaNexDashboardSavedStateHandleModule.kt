/*
 * Dagger module that supplies DashboardFragment's SavedStateHandle through provideSavedState. That
 * method delegates to the provideFragment helper inherited from AbstractSavedStateHandleModule.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.valtanex.ui.dashboard.DashboardFragment
import dagger.Module
import dagger.Provides

@Module
class ValtaNexDashboardSavedStateHandleModule : AbstractSavedStateHandleModule() {

    @ExperimentalComposeUiApi
    @Provides
    fun provideSavedState(f: DashboardFragment): SavedStateHandle = provideFragment(f)
}

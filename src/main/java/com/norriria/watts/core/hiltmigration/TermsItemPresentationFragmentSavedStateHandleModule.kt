/*
 * Supplies a SavedStateHandle for TermsItemPresentationFragment by handing the fragment to the
 * inherited provideFragment helper, so any binding in that fragment's graph can request the
 * handle.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment
import dagger.Module
import dagger.Provides

@Module
internal class TermsItemPresentationFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: TermsItemPresentationFragment): SavedStateHandle = this.provideFragment(f)
}

/*
 * Dagger-injected fragment base that holds an injected factory for its ViewModel type V.
 */
package com.norriria.watts.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<V : ViewModel>: DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<V>

    /**
     * Scopes the ViewModel to this fragment, so repeated calls for the same type return one
     * instance.
     */
    inline fun <reified T : ViewModel> getViewModel(viewModelFactory: ViewModelProvider.Factory): T =
        ViewModelProvider(this, viewModelFactory)[T::class.java]
}

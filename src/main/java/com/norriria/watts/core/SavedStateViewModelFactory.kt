/*
 * Adapts a ViewModelAssistedFactory to AndroidX's saved-state factory: AndroidX builds a
 * SavedStateHandle from the owner and any default arguments, and create passes that handle on.
 */
package com.norriria.watts.core

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateViewModelFactory<V: ViewModel>(
    private val viewModelFactory: ViewModelAssistedFactory<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Key and modelClass are not consulted; whatever V the assisted factory builds is returned
        // cast to T.
        return viewModelFactory.create(handle = handle) as T
    }
}

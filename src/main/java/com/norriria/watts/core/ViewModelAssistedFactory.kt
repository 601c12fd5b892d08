/*
 * Contract for building a ViewModel of type T from a SavedStateHandle.
 */
package com.norriria.watts.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}

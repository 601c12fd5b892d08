/*
 * Copies a fragment's argument Bundle into the SavedStateHandle of the current Navigation back
 * stack entry. Subclasses hand that handle to Dagger through typed @Provides methods, one for each
 * fragment.
 */
package com.norriria.watts.core.hiltmigration

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

abstract class AbstractSavedStateHandleModule {
    fun provideFragment(fragment: Fragment): SavedStateHandle {
        val bundle: Bundle = fragment.requireArguments()
        // requireArguments throws when the fragment has no arguments, and the !! throws when no
        // back stack entry is current.
        val navBackStackEntry: NavBackStackEntry = fragment.findNavController().currentBackStackEntry!!
        val savedStateHandle: SavedStateHandle = navBackStackEntry.savedStateHandle
        val keys = bundle.keySet()
        for (key in keys) {
            // Each argument is read as a String and URI-encoded before it is stored, and the
            // handle belongs to the entry, so the writes stay on it.
            savedStateHandle[key] = Uri.encode(bundle.getString(key))
        }
        return savedStateHandle
    }
}

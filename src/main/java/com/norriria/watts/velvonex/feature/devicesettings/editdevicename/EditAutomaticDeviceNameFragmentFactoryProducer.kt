/*
 * Supplies a ViewModelProvider.Factory to a viewModels delegate. It prefers the store owner's
 * default factory when the owner provides one, and otherwise falls back to the fragment's own
 * default factory.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class EditAutomaticDeviceNameFragmentFactoryProducer(private val fragment: Fragment, private val storeOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading storeOwner.value here resolves the lazy owner only when a factory is first
        // requested.
        val factoryPromise = storeOwner.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                null
            }
        }
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }

}

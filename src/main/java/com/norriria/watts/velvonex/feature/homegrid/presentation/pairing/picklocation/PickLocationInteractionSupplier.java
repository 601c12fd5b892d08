/*
 * Builds the interaction object for the pick-location view model: kind 0 gives an Event and any
 * other kind an Error, and both wrap the single pairingAction flow in the view model's coroutine
 * scope.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation;

import androidx.lifecycle.ViewModelKt;

import com.norriria.watts.core.common.interaction.Event;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class PickLocationInteractionSupplier implements Function0 {
    /**
     * 0 selects Event; every other value selects Error.
     */
    public final int kind;
    public final HomegridPairingPickLocationViewModel model;

    public PickLocationInteractionSupplier(HomegridPairingPickLocationViewModel homegridPairingPickLocationViewModel, int i) {
        this.kind = i;
        this.model = homegridPairingPickLocationViewModel;
    }

    @Override
    public final Object invoke() {
        HomegridPairingPickLocationViewModel homegridPairingPickLocationViewModel = this.model;
        switch (this.kind) {
            case 0:
                // A fresh one-element Flow array and wrapper are made on every invoke.
                return new Event(ViewModelKt.getViewModelScope(homegridPairingPickLocationViewModel), new Flow[]{homegridPairingPickLocationViewModel.pairingAction});
            default:
                // Same flow as the Event case; only the wrapper type differs.
                return new com.norriria.watts.core.common.interaction.Error(ViewModelKt.getViewModelScope(homegridPairingPickLocationViewModel), new Flow[]{homegridPairingPickLocationViewModel.pairingAction});
        }
    }
}

/*
 * Builds the interaction object that carries a pairing view model's action flows, tied to that
 * view model's coroutine scope. The kind chosen at construction decides the result: 0 wraps five
 * flows in an Event, and any other kind wraps four of them in an Error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import androidx.lifecycle.ViewModelKt;

import com.norriria.watts.core.common.interaction.Event;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class PairingInteractionSupplier implements Function0 {
    /**
     * Selector read on every invoke: 0 yields an Event and every other value, negative ones
     * included, yields an Error.
     */
    public final int kind;
    public final HomegridPairingViewModel model;

    public PairingInteractionSupplier(HomegridPairingViewModel homegridPairingViewModel, int i) {
        this.kind = i;
        this.model = homegridPairingViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh interaction object, so two invocations do not share one
        // instance.
        HomegridPairingViewModel homegridPairingViewModel = this.model;
        switch (this.kind) {
            case 0:
                return new Event(ViewModelKt.getViewModelScope(homegridPairingViewModel), new Flow[]{homegridPairingViewModel.actionConnect, homegridPairingViewModel.actionCreateSubscription, homegridPairingViewModel.actionRequestAddressChange, homegridPairingViewModel.actionPickAnotherLocation, homegridPairingViewModel.actionInformHomegridNotOnboarded});
            default:
                // Same flows as the Event case minus actionConnect, in the same order, so connect
                // actions reach only the Event wrapper.
                return new com.norriria.watts.core.common.interaction.Error(ViewModelKt.getViewModelScope(homegridPairingViewModel), new Flow[]{homegridPairingViewModel.actionCreateSubscription, homegridPairingViewModel.actionRequestAddressChange, homegridPairingViewModel.actionPickAnotherLocation, homegridPairingViewModel.actionInformHomegridNotOnboarded});
        }
    }
}

/*
 * Supplies either an Error or an Event tied to one add-location view model, picked by kind. Both
 * are built on the view model's scope and watch the same confirmAction flow, so neither outlives
 * that scope. Each invoke builds a new object.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation;

import androidx.lifecycle.ViewModelKt;

import com.norriria.watts.core.common.interaction.Event;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ViewModelEventFlowFactory implements Function0 {
    public final int kind;
    public final HomegridOnboardingAddLocationViewModel viewModel;

    /**
     * The arguments come view model first, kind second, the reverse of the field order.
     */
    public ViewModelEventFlowFactory(HomegridOnboardingAddLocationViewModel homegridOnboardingAddLocationViewModel, int i) {
        this.kind = i;
        this.viewModel = homegridOnboardingAddLocationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        HomegridOnboardingAddLocationViewModel homegridOnboardingAddLocationViewModel = this.viewModel;
        // Kind 0 builds the error holder, any other kind the event holder.
        switch (i) {
            case 0:
                // The one-element array is the only flow passed in, so the holder reacts to
                // confirmAction alone.
                return new com.norriria.watts.core.common.interaction.Error(ViewModelKt.getViewModelScope(homegridOnboardingAddLocationViewModel), new Flow[]{homegridOnboardingAddLocationViewModel.confirmAction});
            default:
                return new Event(ViewModelKt.getViewModelScope(homegridOnboardingAddLocationViewModel), new Flow[]{homegridOnboardingAddLocationViewModel.confirmAction});
        }
    }
}

/*
 * Collects a flow for the support chat screen and updates a MutableIntState for each emitted
 * value. The id given at construction fixes the mode once. emit then either forwards the value or
 * adjusts the count, never suspends, and always returns Unit.
 */
package com.norriria.watts.velvonex.feature.support.chat;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Shared collector; id 0 forwards an int value, any other id counts active press/focus interactions.
public final class InteractionCounterCollector implements FlowCollector {
    /**
     * Only 0 has its own branch; every other value, negatives included, selects counting.
     */
    public final int collectorId;
    public final MutableIntState counter;

    public InteractionCounterCollector(MutableIntState mutableIntState, int collectorId) {
        this.collectorId = collectorId;
        this.counter = mutableIntState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int id = this.collectorId;
        MutableIntState mutableIntState = this.counter;
        switch (id) {
            case 0:
                // The value must be a Number, otherwise a ClassCastException is thrown. Its int
                // part and the counter go to
                // SupportChartScreenKt._access$SupportChatScreen$lambda$18.
                SupportChartScreenKt._access$SupportChatScreen$lambda$18(mutableIntState, ((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                // The value must be an Interaction. Each start adds one and each end subtracts
                // one: Press, Focus, Focus, Release gives 1, 2, 3, 2. Other interaction types
                // leave the count as is. Nothing clamps it, so an end without a matching start
                // drives it below zero.
                Interaction interaction = (Interaction) value;
                if (interaction instanceof PressInteraction.Press) {
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                } else if (interaction instanceof FocusInteraction.Focus) {
                    mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                } else if (interaction instanceof PressInteraction.Release ? true : interaction instanceof FocusInteraction.Unfocus) {
                    mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
                } else if (interaction instanceof PressInteraction.Cancel) {
                    mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps an Action and a no-argument callback in one function object whose variant fixes which runs
 * first. Variants 0 and 3 call the callback and then action.invoke2, while variant 1 and any value
 * above 3 run invoke2 first. Variant 2 calls action.reset instead of invoke2, then the callback.
 * Two constructors take the same values in opposite order and fill the same fields.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionsLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Action action;
    public final Function0 callback;

    /**
     * Neither argument is checked, so a null action or callback fails only when invoke reaches
     * that call.
     */
    public InvokeActionsLambda(Action action, Function0 function, int variant) {
        this.variant = variant;
        this.action = action;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 callback = this.callback;
        Action action = this.action;
        // Order matters when both touch shared state. With variant 0 the callback has returned
        // before invoke2 starts; with variant 1 it is the reverse.
        switch (variant) {
            case 0: {
                float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
                callback.invoke();
                action.invoke2();
                return Unit.INSTANCE;
            }
            case 1: {
                float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
                action.invoke2();
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // This is the only branch that reads no screen static and does not call invoke2.
                action.reset();
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                List items = HomegridConnectionWifiScreenKt.items;
                callback.invoke();
                action.invoke2();
                return Unit.INSTANCE;
            }
            default: {
                List items = HomegridConnectionWifiScreenKt.items;
                action.invoke2();
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor, with the callback taken first.
     */
    public InvokeActionsLambda(Function0 function, Action action, int variant) {
        this.variant = variant;
        this.callback = function;
        this.action = action;
    }
}

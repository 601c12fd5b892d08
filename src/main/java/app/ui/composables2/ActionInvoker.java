/*
 * A Kotlin Function0 that performs one of two operations on a stored Action and then returns Unit.
 * Which operation runs is fixed by the variant given at construction.
 */
package app.ui.composables2;

import com.norriria.watts.core.common.interaction.Action;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Action action;

    public ActionInvoker(Action action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Action action = this.action;
        // Variants 0, 1, 2, 4 and 5 all call reset. Variant 3 and every other value, including
        // negatives, call invoke. For example, variant 6 invokes the action, while variant 4
        // resets it.
        switch (variant) {
            case 0:
                action.reset();
                return Unit.INSTANCE;
            case 1:
                action.reset();
                return Unit.INSTANCE;
            case 2:
                action.reset();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.reset();
                return Unit.INSTANCE;
            case 5:
                action.reset();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

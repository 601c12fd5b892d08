/*
 * Wraps an action so that, when invoked, it first writes a boolean into a MutableState and then
 * runs the action. The variant picks which value is written.
 */
package insight.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.InsightScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets a boolean state depending on the variant, then runs the wrapped action.
public final class BooleanStateClickAction implements Function0 {
    /**
     * Variants 2, 3, 4 and 6 write true, while 1, 5 and every other value, including negatives,
     * write false. Variant 0 passes false through a helper on the insight screen instead of
     * calling setValue directly.
     */
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    public BooleanStateClickAction(Function0 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.state;
        Function0 action = this.action;
        // The state is written before action runs, so the action already sees the new value when
        // it reads the state.
        switch (this.variant) {
            case 0:
                InsightScreenKt.ScreenContent$setToggleState(state, false);
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = ValtaNexSetupSerialNumberScreenKt.contentModifier;
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                Modifier screenModifier = ValtaNexSetupSerialNumberScreenKt.contentModifier;
                state.setValue(Boolean.TRUE);
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.TRUE);
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.TRUE);
                action.invoke();
                return Unit.INSTANCE;
            // Any variant above 6 ends here and writes false.
            default:
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

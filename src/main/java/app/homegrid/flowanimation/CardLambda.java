/*
 * Stores the arguments for one of three composables and replays the call from invoke: variant 0
 * shows a value with its unit, 1 a house-type card and 2 a Wi-Fi loading view. Each constructor
 * fixes the variant and the runtime type of argument. invoke casts argument back, forwards the
 * Composer and ignores its second parameter.
 */
package app.homegrid.flowanimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardKt;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean flag;
    /**
     * A boxed Double for variant 0, a Function0 callback for variant 1 and a Modifier for variant
     * 2.
     */
    public final Object argument;
    public final String text;
    public final int thirdNumber;

    /**
     * Builds variant 0; value stays boxed and is passed on unchanged, null included.
     */
    public CardLambda(Double value, String text, int firstNumber, boolean flag, int secondNumber, int thirdNumber) {
        this.variant = 0;
        this.argument = value;
        this.text = text;
        this.firstNumber = firstNumber;
        this.flag = flag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean flag = this.flag;
        int thirdNumber = this.thirdNumber;
        String text = this.text;
        Object argument = this.argument;
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 use secondNumber as the changed mask and OR in 1 to force the
                // call to run, passing thirdNumber on as the last mask.
                MeasuredUnitFlowCardKt.ValueWithUnit((Double) argument, text, this.firstNumber, flag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1), thirdNumber);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 reverses this: firstNumber and secondNumber are plain arguments, and
                // thirdNumber is the mask that gets the force bit.
                AddLocationDetailsScreenKt.HouseTypeCard(this.firstNumber, this.secondNumber, flag, (Function0) argument, text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(thirdNumber | 1));
                return Unit.INSTANCE;
            default:
                WifiLoadingKt.WifiLoading(text, flag, (Modifier) argument, this.firstNumber, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1), thirdNumber);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1, the house-type card, with its click callback.
     */
    public CardLambda(int firstNumber, int secondNumber, boolean flag, Function0 function0, String text, int thirdNumber) {
        this.variant = 1;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.flag = flag;
        this.argument = function0;
        this.text = text;
        this.thirdNumber = thirdNumber;
    }

    /**
     * Builds variant 2, the Wi-Fi loading view.
     */
    public CardLambda(String text, boolean flag, Modifier modifier, int firstNumber, int secondNumber, int thirdNumber) {
        this.variant = 2;
        this.text = text;
        this.flag = flag;
        this.argument = modifier;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }
}

/*
 * Function2 that takes a Composer and an Integer and calls HomegridConnectionWifiScreenContent
 * with fourteen captured values, that Composer and three int flag words. The first two words pass
 * through RecomposeScopeImplKt.updateChangedFlags, the first after its low bit is set, while
 * defaultFlags goes through untouched. The Integer is unboxed but its value is discarded, and the
 * result is Unit.
 */
package app.compose.lambda2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WifiScreenContentComposable implements Function2 {
    public final Step step;
    public final String networkName;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final String password;
    public final boolean isBusy;
    public final boolean isSecured;
    public final boolean isRetryable;
    public final Function1 onPasswordChange;
    public final Function1 onSsidChange;
    public final Function0 onNext;
    public final boolean isFocused;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    /**
     * Handed to the content composable as its last argument exactly as stored, unlike the two flag
     * words before it.
     */
    public final int defaultFlags;

    public WifiScreenContentComposable(Step step, String str, Action action, Action action2, String str2, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function0 function0, boolean z4, Function0 function02, Modifier modifier, int i2, int i3, int i4) {
        this.step = step;
        this.networkName = str;
        this.primaryAction = action;
        this.secondaryAction = action2;
        this.password = str2;
        this.isBusy = z;
        this.isSecured = z2;
        this.isRetryable = z3;
        this.onPasswordChange = function1;
        this.onSsidChange = function12;
        this.onNext = function0;
        this.isFocused = z4;
        this.onBack = function02;
        this.modifier = modifier;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The intValue call above throws on a null or non-Integer argument. Setting the low bit
        // turns a stored changed of 4 into 5 before conversion; changed1 below gets no such bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match the content composable's parameter list, with the Composer
        // after modifier and the three ints last.
        HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenContent(this.step, this.networkName, this.primaryAction, this.secondaryAction, this.password, this.isBusy, this.isSecured, this.isRetryable, this.onPasswordChange, this.onSsidChange, this.onNext, this.isFocused, this.onBack, this.modifier, composer, updatedChanged, updatedChanged1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

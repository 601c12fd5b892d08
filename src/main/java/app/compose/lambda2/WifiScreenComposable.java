/*
 * Function2 that takes a Composer and an Integer and calls HomegridConnectionWifiScreenLayout with
 * twenty values captured at construction plus that Composer. The two stored flag words are
 * rewritten by RecomposeScopeImplKt.updateChangedFlags before the call, the first after its low
 * bit is set. The Integer is only cast, never used, and the lambda returns Unit. Field order
 * mirrors the layout's parameter order, so a new parameter there needs a field, a constructor
 * argument and a place in the call here.
 */
package app.compose.lambda2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;
import com.norriria.watts.velvonex.feature.support.chat.NavigationActionReference;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WifiScreenComposable implements Function2 {
    public final Step step;
    public final String networkName;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final String password;
    public final boolean isBusy;
    public final boolean isSecured;
    public final boolean isRetryable;
    public final Throwable error;
    public final PasswordsMatchCombiner passwordsMatchCombiner;
    public final PasswordsMatchCombiner passwordsMatchCombiner2;
    public final NavigationActionReference navigationAction;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final NavigationActionReference navigationAction2;
    public final NavigationActionReference navigationAction3;
    public final Function1 onPasswordChange;
    public final Modifier modifier;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;
    /**
     * Two flag words passed to the layout as its last two int arguments; they are only read in
     * invoke.
     */
    public final int changed;
    public final int changed1;

    /**
     * Arguments are stored one-to-one into the matching fields with plain reference assignment and
     * no checks, so the lambda keeps the caller's own objects.
     */
    public WifiScreenComposable(Step step, String str, Action action, Action action2, String str2, boolean z, boolean z2, boolean z3, Throwable th, PasswordsMatchCombiner passwordsMatchCombiner, PasswordsMatchCombiner passwordsMatchCombiner2, NavigationActionReference navigationActionReference, Function0 function0, Function0 function02, NavigationActionReference navigationActionReference2, NavigationActionReference navigationActionReference3, Function1 function1, Modifier modifier, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i, int i2) {
        this.step = step;
        this.networkName = str;
        this.primaryAction = action;
        this.secondaryAction = action2;
        this.password = str2;
        this.isBusy = z;
        this.isSecured = z2;
        this.isRetryable = z3;
        this.error = th;
        this.passwordsMatchCombiner = passwordsMatchCombiner;
        this.passwordsMatchCombiner2 = passwordsMatchCombiner2;
        this.navigationAction = navigationActionReference;
        this.onBack = function0;
        this.onRetry = function02;
        this.navigationAction2 = navigationActionReference2;
        this.navigationAction3 = navigationActionReference3;
        this.onPasswordChange = function1;
        this.modifier = modifier;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer cast above throws on another type and getClass throws on null; the number
        // itself is ignored. ORing 1 sets the low bit before conversion, so a stored 6 becomes 7,
        // while changed1 on the next line is converted without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Every captured field is forwarded in declaration order, the Composer follows
        // focusManager, and the two converted flag words come last.
        HomegridConnectionWifiScreenKt.HomegridConnectionWifiScreenLayout(this.step, this.networkName, this.primaryAction, this.secondaryAction, this.password, this.isBusy, this.isSecured, this.isRetryable, this.error, this.passwordsMatchCombiner, this.passwordsMatchCombiner2, this.navigationAction, this.onBack, this.onRetry, this.navigationAction2, this.navigationAction3, this.onPasswordChange, this.modifier, this.keyboardController, this.focusManager, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}

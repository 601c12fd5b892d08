/*
 * Captures the twelve values of one VelvoNexDialog_Ic2awPA call, including both changed masks, so
 * a later recomposition can replay the same dialog with a fresh Composer. On replay only the first
 * mask is rewritten, and changed1 is passed on exactly as stored.
 */
package app.ui.dialog2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;

import com.norriria.watts.core.ui.dialog.VelvoNexDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recompose lambda. When its scope is invalidated, invoke reruns VelvoNexDialog_Ic2awPA with the
 * arguments captured at the first call.
 */
public final class VelvoNexDialogInvoker implements Function2 {
    public final Function2 actions;
    public final long bodyColor;
    public final Function3 bodySlot;
    public final int changed;
    public final int changed1;
    public final Function0 dismissFunction;
    public final boolean enabled;
    public final String headerText;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function3 title;
    public final TextStyle typography;

    /**
     * Arguments arrive in the order the dialog call takes them; i and i2 are the two masks that
     * end that call.
     */
    public VelvoNexDialogInvoker(Function0 function0, Function3 function3, String str, Function3 function32, Function2 function2, Modifier modifier, TextStyle textStyle, long j, boolean z, DialogProperties dialogProperties, int i, int i2) {
        this.dismissFunction = function0;
        this.title = function3;
        this.headerText = str;
        this.bodySlot = function32;
        this.actions = function2;
        this.modifier = modifier;
        this.typography = textStyle;
        this.bodyColor = j;
        this.enabled = z;
        this.properties = dialogProperties;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is unboxed, which throws if it is null, but its value is not used
        // otherwise.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored changed of 0 becomes 1 first;
        // changed1 skips this step.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VelvoNexDialogKt.VelvoNexDialog_Ic2awPA(
                this.dismissFunction,
                this.title,
                this.headerText,
                this.bodySlot,
                this.actions,
                this.modifier,
                this.typography,
                this.bodyColor,
                this.enabled,
                this.properties,
                composer,
                updateChangedFlags,
                this.changed1
        );
        // Unit fills the Function2 return type; the dialog comes from the composable call above.
        return Unit.INSTANCE;
    }
}

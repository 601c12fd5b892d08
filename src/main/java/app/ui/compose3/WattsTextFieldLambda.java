/*
 * Repeats either VelvoNexPasswordField_slxGiaI or VelvoNexTextField_slxGiaI from
 * VelvoNexTextFieldKt with one stored set of arguments. Both targets take the same parameter list,
 * so a single set of fields serves both and variant alone chooses the target. Each branch rewrites
 * the two changed masks the same way and forwards defaultFlags as stored.
 */
package app.ui.compose3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.VelvoNexTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WattsTextFieldLambda implements Function2 {
    // 0 recomposes the password field, anything else the plain text field
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * label and placeholder are plain Strings here, unlike the composable label and placeholder
     * slots that UiStateCombiner forwards.
     */
    public final String label;
    public final String placeholder;
    public final boolean isError;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final int maxLines;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * variant comes last in the parameter list, after the three masks, so at a call site it sits
     * right next to defaultFlags and is easy to mix up with it.
     */
    public WattsTextFieldLambda(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, String label, String placeholder, boolean isError, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, int changed, int changed1, int defaultFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.placeholder = placeholder;
        this.isError = isError;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A variant outside 0 falls through to the plain field; unexpected values raise no error.
        switch (this.variant) {
            case 0:
                ((Integer) p2).intValue();
                // changed gets the lowest bit before updateChangedFlags, while changed1 only
                // passes through updateChangedFlags; the plain field branch does the same.
                VelvoNexTextFieldKt.VelvoNexPasswordField_slxGiaI(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.isError, this.keyboardOptions, this.keyboardActions, this.maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                VelvoNexTextFieldKt.VelvoNexTextField_slxGiaI(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.isError, this.keyboardOptions, this.keyboardActions, this.maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the full argument list of one VelvoNexTextFieldKt.VelvoNexTextField_mHmKZ5A call, which
 * is twenty-four values plus three changed masks and a defaults mask. invoke repeats that call on
 * the Composer it receives. Argument order is identical in the constructor, the fields and the
 * call, so adding or moving a parameter means editing all three together.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import com.norriria.watts.core.ui.components.VelvoNexTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiStateCombiner implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final TextStyle textStyle;
    /**
     * rows is an int argument of its own, separate from minLines and maxLines, and is passed
     * eighth, right after textStyle.
     */
    public final int rows;
    /**
     * label through suffix are six composable slots; invoke forwards them without calling them.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean focusable;
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Three changed masks accompany this call because its parameter list is long. Each is
     * rewritten by updateChangedFlags in invoke, and only changed also gets its lowest bit set.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaultFlags marks which parameters took their defaults in the first call and is forwarded
     * unchanged.
     */
    public final int defaultFlags;

    public UiStateCombiner(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, boolean isError, TextStyle textStyle, int rows, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean focusable, int minLines, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.textStyle = textStyle;
        this.rows = rows;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.focusable = focusable;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The unboxed Integer from the caller is dropped; the stored masks are used instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The order matches the constructor: the value arguments, then the composer, then the
        // three updated masks, then defaultFlags.
        VelvoNexTextFieldKt.VelvoNexTextField_mHmKZ5A(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.isError, this.textStyle, this.rows, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.focusable, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Draws the text field container as a composable content block. Given a Composer and its changed
 * mask, it either calls VelvoNexTextFieldKt.Container with the stored state, colors and shape, or
 * lets the composer skip the group.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.norriria.watts.core.ui.components.VelvoNexTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecorationLambda implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;

    public TextFieldDecorationLambda(boolean enabled, boolean isError, MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The first argument is true unless the low two bits of the mask equal 2. For example,
        // changed 2 gives 2 & 3 == 2, so the composer may skip, while 0 or 3 asks it to run.
        // changed & 1 is passed as the flags.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Start and end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1549987689, changed, -1, "com.norriria.watts.core.ui.components.VelvoNexTextField.<anonymous>.<anonymous>.<anonymous> (VelvoNexTextField.kt:276)");
            }
            // Modifier.Companion supplies the empty modifier, and the mask is a fixed constant
            // rather than the incoming one.
            VelvoNexTextFieldKt.Container(this.enabled, this.isError, this.interactionSource, Modifier.Companion, this.colors, this.shape, composer, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed container in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

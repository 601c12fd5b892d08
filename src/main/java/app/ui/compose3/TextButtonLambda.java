/*
 * Repeats one of two ButtonKt.WattsTextButton overloads with the arguments of an earlier call. The
 * constructor used sets variant and decides whether content holds a composable lambda or a String,
 * and invoke casts content back to match. Both overloads receive the changed mask with its lowest
 * bit set and passed through updateChangedFlags, plus defaultFlags unchanged.
 */
package app.ui.compose3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.norriria.watts.core.ui.components.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonLambda implements Function2 {
    // 0: content is a composable lambda, otherwise a text string
    public final int variant;
    /**
     * content is declared as Object so that one field can carry either overload's slot; its real
     * type is fixed by the constructor together with variant.
     */
    public final Object content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final ButtonElevation elevation;
    public final Shape shape;
    public final ButtonColors colors;
    /**
     * fillWidth and colors swap positions between the overloads. The lambda form takes colors
     * before fillWidth, the String form takes fillWidth before colors, and each branch follows its
     * own order.
     */
    public final boolean fillWidth;
    public final int changed;
    public final int defaultFlags;

    /**
     * This is the variant 0 constructor, taking the composable content last among the values.
     */
    public TextButtonLambda(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, ButtonColors colors, boolean fillWidth, Function2 content, int changed, int defaultFlags) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.fillWidth = fillWidth;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This is the variant 1 constructor; content is a String placed right after shape, matching
     * the String overload.
     */
    public TextButtonLambda(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, String content, boolean fillWidth, ButtonColors colors, int changed, int defaultFlags) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.shape = shape;
        this.content = content;
        this.fillWidth = fillWidth;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0 takes the String branch; only the second constructor produces
        // such a value, which is what keeps the String cast valid.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ButtonKt.WattsTextButton(this.onClick, this.modifier, this.enabled, this.interactionSource, this.elevation, this.shape, this.colors, this.fillWidth, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ButtonKt.WattsTextButton(this.onClick, this.modifier, this.enabled, this.interactionSource, this.elevation, this.shape, (String) this.content, this.fillWidth, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures the full argument set of a content-slot button and replays it with a composer. Variant
 * 0 calls BaseVelvoNexButton, 1 calls VelvoNexButton, 2 calls VelvoNexMediumButton, and any other
 * value calls VelvoNexSlimButton. The two constructors differ only in parameter order and in
 * whether the variant is fixed or supplied, and both fill every field. invoke forwards the fields
 * in the order each target expects. Each branch ORs 1 into changed, runs it through
 * updateChangedFlags, passes defaultFlags unchanged and returns Unit.INSTANCE.
 */
package app.ui.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norriria.watts.core.ui.components.buttons.BaseVelvoNexButtonKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButtonKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VelvoNexButtonLambda implements Function2 {
    /**
     * Set to 0 by the first constructor; the second takes whatever the caller passes, and 3 or any
     * value outside 0 to 2 gives the slim button. Passing 0 to the second constructor also selects
     * the base button, with the fields forwarded in its order.
     */
    public final int variant;
    public final Function0 onClick;
    public final VelvoNexButtonColors colors;
    public final boolean enabled;
    /**
     * Forwarded as the fourth argument to every target, right after enabled; this class never
     * reads it itself.
     */
    public final boolean secondaryEnabled;
    public final TextStyle textStyle;
    public final PaddingValues contentPadding;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    /**
     * Second flags word, sent as the last argument unchanged; only changed is altered before the
     * call.
     */
    public final int defaultFlags;

    /**
     * Always builds variant 0. The parameter order matches BaseVelvoNexButton, which takes colors
     * before modifier.
     */
    public VelvoNexButtonLambda(
            Function0 onClick,
            VelvoNexButtonColors colors,
            boolean enabled,
            boolean secondaryEnabled,
            TextStyle textStyle,
            PaddingValues contentPadding,
            Modifier modifier,
            Function3 content,
            int changed,
            int defaultFlags
    ) {
        variant = 0;
        this.onClick = onClick;
        this.colors = colors;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The parameter order matches VelvoNexButton, VelvoNexMediumButton and VelvoNexSlimButton, with
     * modifier second. The variant argument picks which of them runs.
     */
    public VelvoNexButtonLambda(
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            boolean secondaryEnabled,
            VelvoNexButtonColors colors,
            TextStyle textStyle,
            PaddingValues contentPadding,
            Function3 content,
            int changed,
            int defaultFlags,
            int variant
    ) {
        // No check is made, so a negative value such as -1 reaches the default branch and runs the
        // slim button.
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                Composer p0Composer = (Composer) p0;
                ((Integer) p1).intValue();
                // With changed equal to 4 this sends updateChangedFlags(5); the same rule applies
                // in all four branches.
                int changedFlags = RecomposeScopeImplKt
                        .updateChangedFlags(changed | 1);
                BaseVelvoNexButtonKt.BaseVelvoNexButton(
                        onClick,
                        colors,
                        enabled,
                        secondaryEnabled,
                        textStyle,
                        contentPadding,
                        modifier,
                        content,
                        p0Composer,
                        changedFlags,
                        defaultFlags
                );
                return Unit.INSTANCE;
            case 1:
                p0Composer = (Composer) p0;
                ((Integer) p1).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same fields as case 0 but in the modifier-second order, with colors moved to
                // fifth place.
                VelvoNexButtonKt.VelvoNexButton(
                        onClick,
                        modifier,
                        enabled,
                        secondaryEnabled,
                        colors,
                        textStyle,
                        contentPadding,
                        content,
                        p0Composer,
                        changedFlags,
                        defaultFlags
                );
                return Unit.INSTANCE;
            case 2:
                p0Composer = (Composer) p0;
                ((Integer) p1).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Case 2 differs from case 1 only in the function it calls.
                VelvoNexMediumButtonKt.VelvoNexMediumButton(
                        onClick,
                        modifier,
                        enabled,
                        secondaryEnabled,
                        colors,
                        textStyle,
                        contentPadding,
                        content,
                        p0Composer,
                        changedFlags,
                        defaultFlags
                );
                return Unit.INSTANCE;
            default:
                p0Composer = (Composer) p0;
                ((Integer) p1).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VelvoNexSlimButtonKt.VelvoNexSlimButton(
                        onClick,
                        modifier,
                        enabled,
                        secondaryEnabled,
                        colors,
                        textStyle,
                        contentPadding,
                        content,
                        p0Composer,
                        changedFlags,
                        defaultFlags
                );
                return Unit.INSTANCE;
        }
    }
}

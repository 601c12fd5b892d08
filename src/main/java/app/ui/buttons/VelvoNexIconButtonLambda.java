/*
 * Keeps the twelve arguments of an icon button call and replays them through
 * VelvoNexIconButton_IBxwOmc whenever invoke gets a composer. The only value derived at run time
 * is the first flags word, ORed with 1 and passed through updateChangedFlags. The rest, including
 * changedFlags, go through as captured.
 */
package app.ui.buttons;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to VelvoNexIconButton_IBxwOmc. All arguments are captured so it can run again later
 * with only a composer.
 */
public final class VelvoNexIconButtonLambda implements Function2 {
    public final Function0 onClick;
    /**
     * An int passed second to the icon button; this class neither checks nor converts it.
     */
    public final int size;
    public final Modifier modifier;
    public final boolean enabled;
    public final VelvoNexIconButtonColors colors;
    public final String label;
    /**
     * The three floats are forwarded as raw values, with no unit conversion here.
     */
    public final float iconSize;
    public final float paddingStart;
    public final float paddingEnd;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    /**
     * Second flags word, handed to the icon button last and as given.
     */
    public final int changedFlags;

    public VelvoNexIconButtonLambda(
            Function0 onClick,
            int size,
            Modifier modifier,
            boolean enabled,
            VelvoNexIconButtonColors colors,
            String label,
            float iconSize,
            float paddingStart,
            float paddingEnd,
            MutableInteractionSource interactionSource,
            int changed,
            int changedFlags
    ) {
        this.onClick           = onClick;
        this.size              = size;
        this.modifier          = modifier;
        this.enabled           = enabled;
        this.colors            = colors;
        this.label             = label;
        this.iconSize          = iconSize;
        this.paddingStart      = paddingStart;
        this.paddingEnd        = paddingEnd;
        this.interactionSource = interactionSource;
        this.changed           = changed;
        this.changedFlags      = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unboxing the second argument only checks that it is a non-null Integer; its value is not
        // used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // For example, changed 16 becomes updateChangedFlags(17); changedFlags does not go through
        // this step.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VelvoNexIconButtonKt.VelvoNexIconButton_IBxwOmc(this.onClick, this.size, this.modifier, this.enabled, this.colors, this.label, this.iconSize, this.paddingStart, this.paddingEnd, this.interactionSource, composer, changedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps a label, click handler, modifier, two enabled flags, colors and two flags words, and
 * replays the matching VelvoNexMediumButton call when invoked with a composer.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to the VelvoNexMediumButton overload taking a label, click handler and two enabled
 * flags.
 */
public final class VelvoNexMediumButtonLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean secondaryEnabled;
    public final VelvoNexButtonColors colors;
    /**
     * ORed with 1 and run through updateChangedFlags on each invoke, so a value of 2 goes in as 3.
     */
    public final int changed;
    /**
     * Forwarded last, exactly as captured.
     */
    public final int changedFlags;

    public VelvoNexMediumButtonLambda(
            String label,
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            boolean secondaryEnabled,
            VelvoNexButtonColors colors,
            int changed,
            int changedFlags
    ) {
        this.label            = label;
        this.onClick          = onClick;
        this.modifier         = modifier;
        this.enabled          = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.colors           = colors;
        this.changed          = changed;
        this.changedFlags     = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer argument is unboxed only, and its value is ignored; a null there throws
        // NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in constructor order, with the composer and the two flags words last.
        VelvoNexMediumButtonKt.VelvoNexMediumButton(this.label, this.onClick, this.modifier, this.enabled, this.secondaryEnabled, this.colors, composer, changedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}

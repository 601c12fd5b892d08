/*
 * Captures a label, an Action, a modifier, an enabled flag and colors, and replays one of three
 * button composables with them when invoked with a composer. The variant is the caller's to choose
 * and is not checked. Each branch unboxes and ignores its Integer argument and ORs 1 into changed
 * before updateChangedFlags. It passes changedFlags through untouched as the final argument and
 * returns Unit.INSTANCE.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButtonKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VelvoNexButtonContent implements Function2 {

    /**
     * Unlike the other branch selectors, this is taken straight from the last constructor
     * argument, so any int is accepted.
     */
    public final int variant;
    public final String label;
    public final Action action;
    public final Modifier modifier;
    public final boolean enabled;
    public final VelvoNexButtonColors colors;
    /**
     * Flags of the original call; only this value goes through updateChangedFlags, after its
     * lowest bit is set.
     */
    public final int changed;
    /**
     * Second flags word, passed to the button as given on every run and never rewritten.
     */
    public final int changedFlags;


    /**
     * Variant comes last, after both flag words, so a call ending (..., 6, 0, 2) gives changed 6,
     * changedFlags 0 and the slim button.
     */
    public VelvoNexButtonContent(
            String label,
            Action action,
            Modifier modifier,
            boolean enabled,
            VelvoNexButtonColors colors,
            int changed,
            int changedFlags,
            int variant
    ) {
        this.variant      = variant;
        this.label        = label;
        this.action       = action;
        this.modifier     = modifier;
        this.enabled      = enabled;
        this.colors       = colors;
        this.changed      = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // 0 runs VelvoNexButton and 1 runs VelvoNexMediumButton. Any other value, including
        // negatives, runs VelvoNexSlimButton.
        switch ( this.variant ) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // All three branches build flags the same way; with changed 6 this sends
                // updateChangedFlags(7).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VelvoNexButtonKt.VelvoNexButton(
                        this.label,
                        this.action,
                        this.modifier,
                        this.enabled,
                        this.colors,
                        composer,
                        changedFlags,
                        this.changedFlags
                );
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VelvoNexMediumButtonKt.VelvoNexMediumButton(
                        this.label,
                        this.action,
                        this.modifier,
                        this.enabled,
                        this.colors,
                        composer,
                        changedFlags,
                        this.changedFlags
                );
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VelvoNexSlimButtonKt.VelvoNexSlimButton(
                        this.label,
                        this.action,
                        this.modifier,
                        this.enabled,
                        this.colors,
                        composer,
                        changedFlags,
                        this.changedFlags
                );
                return Unit.INSTANCE;
        }
    }
}

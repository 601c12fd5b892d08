/*
 * Replays a call to the password reveal icon button when Compose restarts that scope. The
 * constructor stores every argument unchanged. invoke passes them back in the same order, with the
 * composer supplied by the caller and the changed flags rebuilt from dirty.
 */
package app.ui.iconbuttons;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors;
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexPasswordRevealIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the password reveal icon button with the arguments it was first called with. */
public final class PasswordRevealIconButtonContent implements Function2 {
    public final boolean revealed;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final VelvoNexIconButtonColors colors;
    public final float buttonSize;
    public final float iconSize;
    public final float iconPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * Changed flags from the original call. invoke sets bit 0 on them before passing them on,
     * while defaults is passed through as is.
     */
    public final int dirty;
    public final int defaults;

    public PasswordRevealIconButtonContent(boolean revealed, Function0 onClick, Modifier modifier, boolean enabled,
            VelvoNexIconButtonColors colors, float buttonSize, float iconSize, float iconPadding,
            MutableInteractionSource interactionSource, int dirty, int defaults) {
        this.revealed = revealed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.buttonSize = buttonSize;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        this.interactionSource = interactionSource;
        this.dirty = dirty;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: dirty 6 becomes 7 after the OR, and updateChangedFlags turns that into the
        // value given as the changed argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
        VelvoNexPasswordRevealIconButtonKt.VelvoNexPasswordRevealIconButton_0HqY7hA(revealed, onClick, modifier, enabled,
                colors, buttonSize, iconSize, iconPadding, interactionSource, composer, updateChangedFlags, defaults);
        // The button composable yields no value, so Unit is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of BaseButtonSurface so the call can be made again later from just a
 * composer. invoke unboxes and discards its Integer argument. It ORs 1 into the stored changed
 * value, passes the result to updateChangedFlags, and forwards everything else as captured. The
 * result is always Unit.INSTANCE.
 */
package app.ui.buttons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.norriria.watts.core.ui.components.buttons.BaseVelvoNexButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BaseVelvoNexButtonLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final Shape shape;
    /**
     * The three colors are raw long values passed straight through; nothing here converts or
     * checks them.
     */
    public final long containerColor;
    public final long contentColor;
    public final long disabledContentColor;
    public final BorderStroke border;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * Flags from the original call. invoke never alters this field and derives a fresh value from
     * it on every run, so repeated runs send the same flags.
     */
    public final int changed;

    public BaseVelvoNexButtonLambda(
            Function0 onClick,
            boolean enabled,
            Shape shape,
            long containerColor,
            long contentColor,
            long disabledContentColor,
            BorderStroke border,
            Modifier modifier,
            MutableInteractionSource interactionSource,
            Function3 content,
            int changed
    ) {
        this.onClick           = onClick;
        this.enabled           = enabled;
        this.shape             = shape;
        this.containerColor    = containerColor;
        this.contentColor      = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.border            = border;
        this.modifier          = modifier;
        this.interactionSource = interactionSource;
        this.content           = content;
        this.changed           = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A null or non-Integer second argument throws on the next line, before the surface is
        // drawn.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags runs, so a captured value of 0
        // is sent as updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BaseVelvoNexButtonKt.BaseButtonSurface(
                this.onClick,
                this.enabled,
                this.shape,
                this.containerColor,
                this.contentColor,
                this.disabledContentColor,
                this.border,
                this.modifier,
                this.interactionSource,
                this.content,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}

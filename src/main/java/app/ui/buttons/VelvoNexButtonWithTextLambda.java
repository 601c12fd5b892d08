/*
 * Stores the arguments of a label-based VelvoNexButton call and repeats that call each time invoke
 * receives a composer. Each run ORs 1 into changed, passes it through updateChangedFlags, forwards
 * defaultFlags as given, and returns Unit.INSTANCE.
 */
package app.ui.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to the VelvoNexButton overload taking a label, click handler, two enabled flags,
 * padding and colors.
 */
public final class VelvoNexButtonWithTextLambda implements Function2 {

    public final String label;

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    /**
     * Forwarded right after enabled; this class does not combine or compare the two flags.
     */
    public final boolean secondaryEnabled;

    /**
     * Passed between the two enabled flags and the colors, which is where this overload takes it.
     */
    public final PaddingValues contentPadding;

    public final VelvoNexButtonColors colors;

    /**
     * Original flags word, never changed here, so each run sends the same value; for example 8
     * becomes updateChangedFlags(9).
     */
    public final int changed;

    /**
     * Sent as the last argument untouched.
     */
    public final int defaultFlags;

    public VelvoNexButtonWithTextLambda(
            String label,
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            boolean secondaryEnabled,
            PaddingValues contentPadding,
            VelvoNexButtonColors colors,
            int changed,
            int defaultFlags
    ) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is unboxed and thrown away; a null or non-Integer value makes it
        // throw before the button call.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VelvoNexButtonKt.VelvoNexButton(
                this.label,
                this.onClick,
                this.modifier,
                this.enabled,
                this.secondaryEnabled,
                this.contentPadding,
                this.colors,
                composer,
                changedFlags,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}

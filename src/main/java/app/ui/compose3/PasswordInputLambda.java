/*
 * Stores the arguments of one PasswordInputKt.PasswordInput_skw0Wq0 call and replays them in the
 * same order whenever invoke receives a Composer.
 */
package app.ui.compose3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.PasswordInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordInputLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    /**
     * flags sits in the callee's argument list between content and keyboardActions; it is not one
     * of the Compose masks, which are changed and defaultFlags.
     */
    public final int flags;
    public final KeyboardActions keyboardActions;
    public final String value;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaultFlags;

    public PasswordInputLambda(Modifier modifier, Function2 content, int flags, KeyboardActions keyboardActions, String value, Function1 onValueChange, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.keyboardActions = keyboardActions;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is unboxed and its value ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the changed mask gets its lowest bit set and goes through updateChangedFlags;
        // defaultFlags is forwarded as stored, so the same parameters take their defaults again.
        PasswordInputKt.PasswordInput_skw0Wq0(this.modifier, this.content, this.flags, this.keyboardActions, this.value, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

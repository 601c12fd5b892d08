/*
 * Replays one WiFiStrength call. The constructor captures the Modifier, an int strength and both
 * flag words, and invoke passes them on together with the Composer it receives.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.components.WiFiStrengthKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the WiFiStrength composable with updated changed flags.
 */
public final class WiFiStrengthLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Kept as a primitive int, so it can never be null when passed to WiFiStrength.
     */
    public final int strength;
    public final int changedFlags;
    public final int defaultFlags;

    public WiFiStrengthLambda(Modifier modifier, int strength, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.strength = strength;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming Integer is only unboxed. The stored changedFlags, with the lowest bit set,
        // go through updateChangedFlags in its place.
        WiFiStrengthKt.WiFiStrength(modifier, strength, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Rebuilds a two-key lifecycle effect call from captured arguments whenever Compose restarts the
 * enclosing scope. invoke receives the Composer, recomputes the changed flags and calls one of two
 * effects with the stored keys, owner and block. effectMode 0 selects LifecycleStartEffect; every
 * other value selects LifecycleResumeEffect.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleKeyedEffectLambda implements Function2 {
    public final int effectMode;
    public final Object firstKey;
    public final Object secondKey;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effectBlock;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes the flags before the mode: i becomes changedFlags, i2 becomes
     * defaultFlags and i3 becomes effectMode.
     */
    public LifecycleKeyedEffectLambda(Object obj, Object obj2, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.effectMode = i3;
        this.firstKey = obj;
        this.secondKey = obj2;
        this.lifecycleOwner = lifecycleOwner;
        this.effectBlock = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.effectMode) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Setting bit 0 before updateChangedFlags marks the call as forced, so the
                // restarted effect runs instead of skipping. For example, changedFlags 0b0110
                // becomes 0b0111.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LifecycleEffectKt.LifecycleStartEffect(this.firstKey, this.secondKey, this.lifecycleOwner, this.effectBlock, composer, i, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Same argument order as case 0. Only the effect differs: it is tied to resume
                // rather than start.
                LifecycleEffectKt.LifecycleResumeEffect(this.firstKey, this.secondKey, this.lifecycleOwner, this.effectBlock, composer2, i2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Rebuilds a lifecycle effect keyed by an array of keys when Compose restarts the enclosing scope.
 * invoke casts the Composer, sets the force bit on the captured changed flags through
 * updateChangedFlags, and forwards the keys, owner, block and defaultFlags. effectMode picks the
 * effect, and the mapping is the reverse of the two-key class: 0 means resume and any other value
 * means start.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumeStartLambda implements Function2 {
    public final int effectMode;
    public final Object[] keys;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effectBlock;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Argument order is keys, owner, block, then changedFlags, defaultFlags and effectMode.
     */
    public LifecycleResumeStartLambda(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.effectMode = i3;
        this.keys = objArr;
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
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The whole array is passed as one argument. Its contents are the keys that decide
                // when the effect restarts.
                LifecycleEffectKt.LifecycleResumeEffect(this.keys, this.lifecycleOwner, this.effectBlock, composer, i, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LifecycleEffectKt.LifecycleStartEffect(this.keys, this.lifecycleOwner, this.effectBlock, composer2, i2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

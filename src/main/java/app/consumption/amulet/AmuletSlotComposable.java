/*
 * Replays one of two AmuletTextLayout composables with a captured content slot and modifier, so
 * that the Compose runtime can call it again as a (Composer, Integer) function when it restarts
 * the scope. The variant field is set once in the constructor and chooses the target on every
 * call. Each call reuses the captured changed mask, not the integer the runtime passes in.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmuletKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.BaseValtaNexAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 uses the AmuletTextLayout from ReadyConsumptionAmuletKt. Any other value uses the one
 * of the same name from BaseValtaNexAmuletKt.
 */
public final class AmuletSlotComposable implements Function2 {
    public final int variant;
    /**
     * Changed-flag mask from the first call. invoke sets bit 0 of this mask and passes the result
     * through updateChangedFlags before forwarding it.
     */
    public final int changed;
    public final Function2 content;
    public final Modifier modifier;

    public AmuletSlotComposable(Function2 content, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 calls ReadyConsumptionAmuletKt. Any other value calls BaseValtaNexAmuletKt.
        // For example, variant 2 takes the default branch.
        switch (this.variant) {
            case 0:
                ((Integer) changedObject).intValue();
                // The mask is rebuilt from the captured field on each call. For example, a
                // captured 4 becomes 5 before updateChangedFlags adjusts it.
                ReadyConsumptionAmuletKt.AmuletTextLayout(this.content, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).intValue();
                BaseValtaNexAmuletKt.AmuletTextLayout(this.content, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

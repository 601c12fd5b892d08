/*
 * Replays a voltage composable for captured phase data whenever the runtime invokes it with a
 * Composer. The variant picks between two targets that take the same arguments. Each target gets
 * only a changed mask, with bit 0 set; no defaults mask is passed.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoltageCardComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final LiveMeterData.Phases phases;

    public VoltageCardComposable(LiveMeterData.Phases phases, int changed, int variant) {
        this.variant = variant;
        this.phases = phases;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 draws VoltageCard. Any other value, for example 1, draws VoltageCardContent
        // with the same phases.
        switch (this.variant) {
            case 0:
                ((Integer) changedObject).intValue();
                VoltageCardKt.VoltageCard(this.phases, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).intValue();
                VoltageCardKt.VoltageCardContent(this.phases, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures the current step, total steps, color and animated flag of one setup progress indicator
 * call and replays that call when given a Composer, following Compose's restart lambda shape. The
 * values are final, so every replay of an instance passes the step counts it was created with.
 */
package app.locationpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.component.velvonex.VelvoNexSetupProgressIndicatorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupProgressIndicatorContent implements Function2 {
    public final boolean animated;
    public final int changed;
    public final int defaultMask;
    public final int currentStep;
    public final long color;
    public final int totalSteps;

    public SetupProgressIndicatorContent(int currentStep, int totalSteps, long color, boolean animated, int changed, int defaultMask) {
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
        this.color = color;
        this.animated = animated;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The changed argument is discarded; the stored mask with bit 0 set is normalised by
     * updateChangedFlags and passed along with defaultMask.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        VelvoNexSetupProgressIndicatorComponentKt.VelvoNexSetupProgressIndicatorComponent_MMVEmd4(this.currentStep, this.totalSteps, this.color, this.animated, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}

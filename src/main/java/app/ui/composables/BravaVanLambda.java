/*
 * Captures the arguments of one BravaVanWidget call so the Compose runtime can call it again when
 * its scope is invalidated. invoke takes the Composer, ignores the int it is given, and replays
 * the call with the captured values and flags.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.BravaVanWidgetKt;
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls BravaVanWidget again with the captured arguments.
 */
public final class BravaVanLambda implements Function2 {
    public final float utilisation;
    public final BravaVanUi.Status status;
    public final Modifier modifier;
    /**
     * Change flags from the original call; invoke derives the flags for the replay from this
     * value.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed to the replay unchanged.
     */
    public final int defaults;

    public BravaVanLambda(float utilisation, BravaVanUi.Status status, Modifier modifier,
            int changed, int defaults) {
        this.utilisation = utilisation;
        this.status = status;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit marks the replay as forced, so the widget runs again instead of
        // skipping on argument comparison.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BravaVanWidgetKt.BravaVanWidget(utilisation, status, modifier, composer,
                updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Packages one call to the CurrentTile composable as a Compose Function2 taking a Composer and a
 * changed int, capturing its phases, maximum current, modifier and both flag words when built. On
 * invoke the passed changed int is unboxed but not used; the call is driven by the captured flags
 * instead.
 */
package app.livepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentTileContent implements Function2 {
    public final double maxCurrent;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final LiveMeterData.Phases phases;

    public CurrentTileContent(LiveMeterData.Phases phases, double maxCurrent, Modifier modifier, int changedFlags, int defaultFlags) {
        this.phases = phases;
        this.maxCurrent = maxCurrent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Read only so that CurrentTileKt is loaded.
        float barHeight = CurrentTileKt.BarHeight;
        // Bit 0 is set before updateChangedFlags rewrites the word, so a captured 6 enters as 7;
        // defaultFlags goes last untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CurrentTileKt.CurrentTile(this.phases, this.maxCurrent, this.modifier, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Defers one of four phase-based composables behind a single Compose Function2, chosen by type:
 * CurrentPowerRow, VoltageTile, ReadyValtaNexAmulet or AmuletContent. Each branch casts the
 * Composer, unboxes the changed argument without using it, and builds the call from the phases,
 * the modifier and the two captured flag words.
 */
package app.livepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentPowerRowKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.VoltageTileKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ReadyValtaNexAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePhasesContent implements Function2 {
    // Selects which composable this lambda calls.
    public final int type;
    public final LiveMeterData.Phases phases;
    /**
     * For types 0 to 2 this is the changed word that gets rewritten; for any other type it is
     * passed to AmuletContent untouched.
     */
    public final int firstFlags;
    /**
     * For types 0 to 2 this is forwarded untouched as the last argument; for any other type it is
     * the word rewritten with bit 0.
     */
    public final int secondFlags;
    public final Modifier modifier;

    public LivePhasesContent(LiveMeterData.Phases phases, Modifier modifier, int firstFlags, int secondFlags, int type) {
        this.type = type;
        this.phases = phases;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Integer changed = (Integer) changedObj;
        // Any type other than 0, 1 or 2, such as 3 or -1, reaches the default branch.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerObj;
                changed.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1);
                CurrentPowerRowKt.CurrentPowerRow(this.phases, this.modifier, composer, changedFlags, this.secondFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                changed.intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1);
                VoltageTileKt.VoltageTile(this.phases, this.modifier, composer2, changedFlags2, this.secondFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                changed.intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1);
                ReadyValtaNexAmuletKt.ReadyValtaNexAmulet(this.phases, this.modifier, composer3, changedFlags3, this.secondFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObj;
                changed.getClass();
                // Here the roles of the two words swap: a secondFlags of 4 becomes 5 before
                // rewriting and goes last, after the raw firstFlags.
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1);
                ReadyValtaNexAmuletKt.AmuletContent(this.phases, this.modifier, composer4, this.firstFlags, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}

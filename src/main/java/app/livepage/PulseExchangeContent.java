/*
 * Defers a chart composable behind a Compose Function2: type 0 draws PulseTileKt.PowerChart and
 * any other type draws ExchangeTileKt.Chart, both from the same immutable item list and modifier.
 * Only one flag word is captured, so neither call receives a default-mask argument.
 */
package app.livepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PulseTileKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.ExchangeTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class PulseExchangeContent implements Function2 {
    // Selects which composable this lambda calls.
    public final int type;
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Handed to whichever chart is chosen, with no checks here.
     */
    public final ImmutableList items;

    public PulseExchangeContent(int changedFlags, int type, Modifier modifier, ImmutableList items) {
        this.type = type;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.items = items;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (this.type) {
            case 0:
                // Read only so that PulseTileKt is loaded.
                PersistentList pulseOffsets = PulseTileKt.pulseOffsets;
                // The captured word is rewritten with bit 0 set, e.g. 2 becomes 3, the same as in
                // the default branch.
                PulseTileKt.PowerChart(this.items, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // Breaking out reaches the shared return below, so both branches yield Unit.
                break;
            default:
                // Read only so that ExchangeTileKt is loaded.
                float chartHeight = ExchangeTileKt.chartHeight;
                ExchangeTileKt.Chart(this.items, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

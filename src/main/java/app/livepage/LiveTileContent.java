package app.livepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentPowerRowKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.VoltageTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveTileContent implements Function2 {
    // Selects which composable this lambda calls; set by the constructor used.
    public final int type;
    public final int firstFlags;
    public final Double value;
    public final Modifier modifier;
    public final String label;
    public final int secondFlags;

    /**
     * This constructor, with the int first, sets type 0 (PowerItem). The String-first constructor
     * sets type 1 (VoltageItem). Swapping argument order therefore changes which composable runs.
     */
    public LiveTileContent(int firstFlags, Double value, Modifier modifier, String label, int secondFlags) {
        this.type = 0;
        this.firstFlags = firstFlags;
        this.value = value;
        this.modifier = modifier;
        this.label = label;
        this.secondFlags = secondFlags;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // For PowerItem, secondFlags is the word rewritten with bit 0, and it goes in the
                // changed position. firstFlags is passed untouched after it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1);
                CurrentPowerRowKt.PowerItem(this.label, this.value, this.modifier, composer, changedFlags, this.firstFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // For VoltageItem, firstFlags is the word rewritten with bit 0, in the changed
                // position, and secondFlags follows it untouched.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1);
                VoltageTileKt.VoltageItem(this.label, this.value, this.modifier, composer2, changedFlags2, this.secondFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Any construction through this overload renders VoltageItem.
     */
    public LiveTileContent(String label, Double value, Modifier modifier, int firstFlags, int secondFlags) {
        this.type = 1;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}

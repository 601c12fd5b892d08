/*
 * Packages one call to CurrentTileKt.CurrentItem as a Compose Function2, holding the label, value,
 * maximum current, modifier and changed word captured at construction, and replaying them on each
 * invoke.
 */
package app.livepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentTileWithValueContent implements Function2 {
    public final String label;
    /**
     * Boxed, so it may be null, and it reaches CurrentItem as is.
     */
    public final Double value;
    public final double maxCurrent;
    public final Modifier modifier;
    public final int changedFlags;

    public CurrentTileWithValueContent(String label, Double value, double maxCurrent, Modifier modifier, int changedFlags) {
        this.label = label;
        this.value = value;
        this.maxCurrent = maxCurrent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Read only so that CurrentTileKt is loaded.
        float barHeight = CurrentTileKt.BarHeight;
        // The changed word enters updateChangedFlags with bit 0 set, e.g. 0 becomes 1; unlike
        // CurrentTileContent, no default-mask word is forwarded.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CurrentTileKt.CurrentItem(this.label, this.value, this.maxCurrent, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Defers either the received or the shared tile composable behind one Compose Function2, chosen by
 * type: 0 calls ReceivedTile and any other value calls SharedTile. Both branches take the same
 * captured enabled flag, nullable value, modifier and two flag words, and differ only in the
 * target function.
 */
package app.livepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ReceivedAndSharedTilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceivedSharedTileContent implements Function2 {
    // Selects which composable this lambda calls.
    public final int type;
    public final boolean enabled;
    public final Double value;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Forwarded unchanged as each tile's last argument; only changedFlags is rewritten.
     */
    public final int defaultFlags;

    public ReceivedSharedTileContent(boolean enabled, Double value, Modifier modifier, int changedFlags, int defaultFlags, int type) {
        this.type = type;
        this.enabled = enabled;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        // A type of 1, or any other non-zero value, selects SharedTile.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Read only so that ReceivedAndSharedTilesKt is loaded.
                float tileWidth = ReceivedAndSharedTilesKt.tileWidth;
                // Bit 0 is set on the captured word before updateChangedFlags, so 0 enters as 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReceivedAndSharedTilesKt.ReceivedTile(this.enabled, this.value, this.modifier, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // As in case 0, this read exists only to load ReceivedAndSharedTilesKt before
                // SharedTile is called.
                float tileWidth2 = ReceivedAndSharedTilesKt.tileWidth;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReceivedAndSharedTilesKt.SharedTile(this.enabled, this.value, this.modifier, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

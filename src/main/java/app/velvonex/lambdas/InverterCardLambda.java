/*
 * Function2 that redraws one of two composables from three strings and a modifier. The constructor
 * chosen sets kind: the first gives 0 and calls Tile, the second gives 1 and calls
 * InverterDataCard. The two cases feed the int fields in different positions, so which field gets
 * bit 0 set and which passes unchanged depends on kind.
 */
package app.velvonex.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.InfoCardKt;
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InverterCardLambda implements Function2 {
    public final int kind;
    public final String text1;
    public final String text2;
    public final String text3;
    public final int flags;
    public final Modifier modifier;
    public final int defaultsMask;

    /**
     * Kind 0 form: flags is taken first and passed to Tile unchanged, while defaultsMask is the
     * value that gets bit 0 set.
     */
    public InverterCardLambda(int flags, String string, String string3, String string4, Modifier modifier, int defaultsMask) {
        this.kind = 0;
        this.flags = flags;
        this.text1 = string;
        this.text2 = string3;
        this.text3 = string4;
        this.modifier = modifier;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Kind 1 form: flags gets bit 0 set through updateChangedFlags, and defaultsMask is passed to
     * InverterDataCard unchanged.
     */
    public InverterCardLambda(String string, String string2, String string3, Modifier modifier, int flags, int defaultsMask) {
        this.kind = 1;
        this.text1 = string;
        this.text2 = string2;
        this.text3 = string3;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is only checked to be an Integer; its value is ignored in both
        // cases, and a non-Integer throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                // For a stored defaultsMask of 4, the value passed is updateChangedFlags(5),
                // placed after flags in Tile's argument list.
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultsMask | 1);
                ExpectedTileBottomSheetKt.Tile(this.text1, this.text2, this.text3, this.modifier, (Composer) composer, this.flags, changedFlags1);
                break;
            default:
                ((Integer) changed).intValue();
                // The order is reversed from case 0: flags, with bit 0 set, goes in the first int
                // position and defaultsMask in the second.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                InfoCardKt.InverterDataCard(this.text1, this.text2, this.text3, this.modifier, (Composer) composer, changedFlags, this.defaultsMask);
                break;
        }

        return Unit.INSTANCE;
    }
}

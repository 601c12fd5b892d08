/*
 * Restart callback for three composables: a price interval bar, a top app bar with only navigation
 * buttons, and a tile subtitle with a bullet point. Each constructor sets classId and places its
 * values in fields typed broadly enough to hold every variant. invoke casts them back for the
 * branch that classId selects. Each call forces the re-run by setting bit 0 of the change flags
 * and passes the defaults mask unchanged.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.history.components.PriceIntervalBarKt;
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceTileLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int classId;
    public final int $changed;
    /**
     * $value and $errorButton are typed Object because each classId stores different things in
     * them: a Double and a HeaderPriceInterval for 0, two Function0 lambdas for 1, and a String
     * and a Function1 for 2.
     */
    public final Object $errorButton;
    /**
     * Carries the long color argument in every branch, whatever the composable uses it for.
     */
    public final long $errorColor;
    public final Modifier $modifier;
    public final Object $value;
    public final int $$default;

    /**
     * Selects classId 0, the price interval bar; the Double is boxed and so may be null.
     */
    public PriceTileLambda(Double value, HeaderPriceInterval priceInterval, long color, Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.$value = value;
        this.$errorButton = priceInterval;
        this.$errorColor = color;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Selects classId 2; the text goes in $value and the click lambda in $errorButton.
     */
    public PriceTileLambda(String text, long color, Modifier modifier, Function1 onClick, int changed, int defaults) {
        this.classId = 2;
        this.$value = text;
        this.$errorColor = color;
        this.$modifier = modifier;
        this.$errorButton = onClick;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PriceIntervalBarKt.PriceIntervalBar_cf5BqRc((Double) this.$value, (HeaderPriceInterval) this.$errorButton, this.$errorColor, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the Modifier comes first and the color follows both lambdas, so this branch
                // reads the fields in a different order from the other two.
                HomegridTopAppBarKt.HomegridTopAppBarNavigationButtonsOnly_ww6aTOc(this.$modifier, (Function0) this.$value, (Function0) this.$errorButton, this.$errorColor, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            // Every classId other than 0 and 1 lands here; only the String constructor sets 2.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TileSubtitleKt.TileSubtitleWithBulletPoint_sW7UJKQ((String) this.$value, this.$errorColor, this.$modifier, (Function1) this.$errorButton, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * Although it is declared after invoke, this constructor sets classId 1, storing onBack in
     * $value and onClose in $errorButton.
     */
    public PriceTileLambda(Modifier modifier, Function0 onBack, Function0 onClose, long color, int changed, int defaults) {
        this.classId = 1;
        this.$modifier = modifier;
        this.$value = onBack;
        this.$errorButton = onClose;
        this.$errorColor = color;
        this.$changed = changed;
        this.$$default = defaults;
    }
}

/*
 * Restart callback shared by eight composables whose calls take a lambda, a Modifier, change flags
 * and a defaults mask. Among them are a device-not-available card, a promotion, alert buttons,
 * four back or close icon buttons and a pairing-finished screen. A constructor records the classId
 * with those values, and invoke switches on it to re-run the chosen composable with a fresh
 * Composer. Every branch sets bit 0 of the flags before updateChangedFlags to force the re-run,
 * and passes the defaults mask as stored.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.alert.WattsAlertButtonsKt;
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButtonKt;
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButtonKt;
import com.norriria.watts.velvonex.feature.history.components.DeviceNotAvailableCardKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedScreenKt;
import com.norriria.watts.velvonex.feature.insight.ui.electricity.InsightsValtaNexPromotionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HideBottomSheetAction implements Function2 {
    /**
     * Lambda argument for every branch, whatever role the target composable gives it.
     */
    public final Function0 $onBack;
    public final int $$changed;
    /**
     * Mask of parameters left at their defaults in the original call, handed back unchanged in
     * every branch.
     */
    public final int $$default;
    public final Modifier $modifier;
    // Selects which composable this restart lambda re-invokes
    public final int classId;

    /**
     * This constructor always selects classId 2, the alert-buttons branch, and takes the flags and
     * mask before the Modifier and lambda.
     */
    public HideBottomSheetAction(int changed, int defaults, Modifier modifier, Function0 onBack) {
        this.classId = 2;
        this.$modifier = modifier;
        this.$onBack = onBack;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The caller passes classId. 0 is DeviceNotAvailableCard, 1 is InsightsValtaNexPromotion and
     * 3 to 6 are the icon buttons. Any value outside 0 to 6 reaches the pairing-finished screen.
     */
    public HideBottomSheetAction(Function0 onBack, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 3 to 6 differ only in which icon button composable is called; they share the same
        // argument order.
        switch (this.classId) {
            case 0:
                // The int argument is unboxed only as part of the cast; its value is not read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DeviceNotAvailableCardKt.DeviceNotAvailableCard(this.$onBack, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                InsightsValtaNexPromotionKt.InsightsValtaNexPromotion(this.$onBack, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch passes the Modifier before the lambda, the reverse of the other
                // branches, so the two fields must not be swapped here.
                WattsAlertButtonsKt.WattsAlertButtons(this.$modifier, this.$onBack, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                VelvoNexBackIconButtonKt.VelvoNexBackDarkIconButton(this.$onBack, this.$modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                VelvoNexBackIconButtonKt.VelvoNexBackIconButton(this.$onBack, this.$modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                VelvoNexCloseIconButtonKt.VelvoNexCloseDarkIconButton(this.$onBack, this.$modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                VelvoNexCloseIconButtonKt.VelvoNexCloseIconButton(this.$onBack, this.$modifier, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                HomegridPairingFinishedScreenKt.HomegridPairingFinishedScreen(this.$onBack, this.$modifier, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}

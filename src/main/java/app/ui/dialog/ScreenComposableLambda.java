/*
 * Renders again one of ten composables, each taking a single Function0 callback, when Compose
 * calls back with a Composer. The variant picks the composable: confirmation and setup screens,
 * dialogs, a section header, a button or error content. Any value other than 0 through 8 falls
 * through to the setup intro content. The callback and changed mask are the only state, and every
 * branch passes the mask with its lowest bit set through updateChangedFlags.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.addlocation.components.CannotCloseLocationCreationDialogKt;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.telritra.TelriTraConsentReadMoreDialogKt;
import com.norriria.watts.velvonex.feature.history.components.PricePlanWidgetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheetKt;
import com.norriria.watts.velvonex.feature.insight.ui.electricity.InsightsValtaNexPromotionKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroScreenKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int variant;
    /**
     * Passed unchanged as the sole non-Composer argument to whichever composable the variant
     * selects.
     */
    public final Function0 callback;
    public final int changed;

    /**
     * Note the argument order: the first int becomes changed, the second becomes variant, and the
     * callback comes last.
     */
    public ScreenComposableLambda(int i, int i3, Function0 function0) {
        this.variant = i3;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // ORing 1 sets the force bit, so the restarted composable recomposes even if the
                // original mask, for example 0, marked every input as unchanged.
                NotificationTriggerCreatedConfirmationScreenKt.NotificationTriggerCreatedConfirmationScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PricePlanWidgetKt.AddPricePlanButton(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                InsightsValtaNexPromotionKt.ValtaNexPromotionContent(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                CannotCloseLocationCreationDialogKt.CannotCloseLocationCreationDialog(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                AddMeterMainScreenKt.AddMeterMainContent(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                PanelBottomSheetKt.ErrorStateContent(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                TelriTraConsentReadMoreDialogKt.TelriTraConsentReadMoreDialog(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                NotificationsKt.NotificationsSectionHeader(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ValtaNexSetupFinishedScreenKt.ValtaNexSetupFinishedScreen(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Default branch: variant 9, or any unexpected value such as 12 or -1, renders the
                // setup intro content.
                ValtaNexSetupIntroScreenKt.ValtaNexSetupIntroContent(this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

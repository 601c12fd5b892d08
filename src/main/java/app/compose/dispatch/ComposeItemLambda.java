/*
 * Replays one of eleven composables that take only a Modifier, picked by selector, when Compose
 * invokes the object with a Composer and an Integer. The constructor stores the Modifier, the
 * selector and two flag words. invoke casts the Composer once before the switch, and every branch
 * then makes the same call with the stored Modifier, updateChangedFlags(changedFlags | 1) and
 * defaultFlags. Selectors 0 to 9 map to fixed composables, and any other value shows the
 * notifications error state.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.components.LockKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.EthernetIconKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherScreenKt;
import com.norriria.watts.velvonex.feature.insight.components.ConsumptionDateLabelKt;
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoDataAmuletKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.NoExchangeAmuletKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.CameraViewKt;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Restarts one of several modifier-only composables, chosen by selector, with updated changed flags.
 */
public final class ComposeItemLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 9 are explicit, and everything else reaches the
     * default branch.
     */
    public final int selector;
    public final Modifier modifier;
    /**
     * Changed flags of the first call, with the lowest bit set by ORing with 1 before
     * updateChangedFlags. For example, a stored 4 is passed on as updateChangedFlags(5).
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument of whichever composable is chosen.
     */
    public final int defaultFlags;

    public ComposeItemLambda(Modifier modifier, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        Modifier modifier = this.modifier;
        // The Composer cast and the unboxing of changed happen before the switch, so a wrong type
        // or a null Integer fails the same way for every selector. The unboxed value itself is not
        // used.
        Composer comp = (Composer) composer;
        ((Integer) changed).intValue();
        switch (selector) {
            case 0:
                LockKt.Lock(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 1:
                CameraViewKt.CameraViewContent(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ConsumptionDateLabelKt.ConsumptionEmptyLabel(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 3:
                NoDataAmuletKt.NoDataAmulet(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 4:
                HomegridNavigationSwitcherScreenKt.HomegridNavigationSwitcherScreen(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 5:
                AvailableNotificationTriggerListScreenKt.EmptyTriggerList(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 6:
                EthernetIconKt.EthernetIcon(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 7:
                NoExchangeAmuletKt.NoExchangeAmulet(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 8:
                // Draws only the header of the plan bottom sheet, whereas MultiComponentLambda
                // with selector 17 draws the whole sheet from a Ready state.
                HomegridPlanBottomSheetKt.PlanBottomSheetHeader(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 9:
                NotificationsKt.NotificationsEmptyState(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            // There is no explicit case for 10, so the error state is reached through default,
            // along with any negative or larger selector.
            default:
                NotificationsKt.NotificationsErrorState(modifier, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

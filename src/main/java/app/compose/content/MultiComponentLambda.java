/*
 * Replays one of nineteen composable calls, picked by selector, each taking two captured arguments
 * plus a Composer and flags. A constructor stores the selector, both arguments as plain Objects
 * and two int flag words. When Compose invokes the object with a Composer and an Integer, invoke
 * casts firstArg and secondArg to the types the chosen composable needs and calls it. Only those
 * casts check the argument types, so a selector that does not match its stored objects fails with
 * ClassCastException at invoke time, not at construction.
 */
package app.compose.content;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.type.valtanex.MeterType;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.VideoPlayerKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.VoltageCardKt;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlertKt;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenKt;
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus;
import com.norriria.watts.velvonex.feature.consumption.ui.ConsumptionStatusIconKt;
import com.norriria.watts.velvonex.feature.history.components.DeviceWithNoConsumptionsCardKt;
import com.norriria.watts.velvonex.feature.history.components.PricePlanWidgetKt;
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans;
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.InfoCardKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIconKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.ExchangePanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.SolarPanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.UsagePanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.planbottomsheet.HomegridPlanBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.CameraViewKt;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Multi-Component method variants.
 */
public final class MultiComponentLambda implements Function2 {
    /**
     * Picks the composable in invoke. Values 0 to 17 are explicit cases, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int selector;
    /**
     * First captured argument, whose type depends on the selector: for example a ConsumptionStatus
     * for 0, a RowScope for 3 or a Throwable for 4.
     */
    public final Object firstArg;
    /**
     * Second captured argument. Every case that passes a Modifier reads it from here; otherwise it
     * holds a Double, a Function0, a Function1 or a Function2, as the case expects.
     */
    public final Object secondArg;
    /**
     * Changed flags of the first call, ORed with 1 and passed through updateChangedFlags on each
     * restart. For selector 3 it holds the index passed to VoltageReading instead.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument of each composable. For selector 3 it holds the
     * changed flags instead, since VoltageReading takes no default flags.
     */
    public final int defaultFlags;

    /**
     * General form, usable for any selector: the caller supplies both arguments in firstArg,
     * secondArg order.
     */
    public MultiComponentLambda(int changedFlags, int defaultFlags, int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds the selector 3 case only. The index is kept in changedFlags and the changed flags in
     * defaultFlags, so invoke must read them crosswise. For example, index 2 and changed 6 give
     * VoltageReading(rowScope, 2, voltage, composer, updateChangedFlags(7)), since 6 | 1 is 7.
     */
    public MultiComponentLambda(RowScope rowScope, int index, Double voltage, int changed) {
        this.selector = 3;
        this.firstArg = rowScope;
        this.changedFlags = index;
        this.secondArg = voltage;
        this.defaultFlags = changed;
    }

    /**
     * Puts the Modifier in secondArg and the other argument in firstArg. It therefore suits only
     * selectors that cast secondArg to Modifier, such as 1, 2 and 12, and not 3, 4, 5 or 8.
     */
    public MultiComponentLambda(Modifier modifier, Object content, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.secondArg = modifier;
        this.firstArg = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    //region Method Lambdas
    @Override
    public final Object invoke(Object object1, Object object2) {
        int selector = this.selector;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Apart from selector 3, each branch casts object1 to Composer and unboxes object2 only as
        // a check. It then calls its composable with the stored flags rather than the Integer it
        // was given.
        switch (selector) {
            case 0:
                ConsumptionStatus status = (ConsumptionStatus) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer = (Composer) object1;
                ((Integer) object2).intValue();
                ConsumptionStatusIconKt.ConsumptionStatusIcon(status, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 1:
                modifier = (Modifier) secondArg;
                MeterType meterType = (MeterType) firstArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                // VideoPlayer takes the Modifier before the MeterType, the reverse of most calls
                // here, though the Modifier still comes from secondArg.
                VideoPlayerKt.VideoPlayer(modifier, meterType, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 2:
                modifier = (Modifier) secondArg;
                Function1 function1 = (Function1) firstArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                // The Function1 captured in firstArg is forwarded to CameraView as is; nothing in
                // this class invokes it.
                CameraViewKt.CameraView(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            // This branch differs from all others. It takes a RowScope receiver and a plain int,
            // and its flags follow the layout the four-argument constructor stores.
            case 3:
                RowScope $this_VoltageCard = (RowScope) firstArg;
                Double voltage = (Double) secondArg;
                Composer composer2 = (Composer) object1;
                Integer changed = (Integer) object2;
                // Calling getClass on the boxed Integer throws NullPointerException when it is
                // null, the same effect the intValue calls have in the other branches; the value
                // itself is unused.
                changed.getClass();
                // here changedFlags carries a plain value and defaultFlags the changed flags
                VoltageCardKt.VoltageReading($this_VoltageCard, changedFlags, voltage, composer2, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // The Throwable and the continue callback come straight from the two argument
                // slots with no Modifier, so this selector needs the general constructor.
                Throwable error = (Throwable) firstArg;
                Function0 onContinue = (Function0) secondArg;
                Composer composer3 = (Composer) object1;
                ((Integer) object2).intValue();
                SettingsErrorAlertKt.SettingsErrorAlert(error, onContinue, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 5:
                String text = (String) firstArg;
                // The nested content lambda is forwarded unchanged to Setting together with its
                // label text.
                Function2 content = (Function2) secondArg;
                Composer composer4 = (Composer) object1;
                ((Integer) object2).intValue();
                SettingsScreenKt.Setting(text, content, composer4, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 6:
                HistoryUtility utility = (HistoryUtility) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                DeviceWithNoConsumptionsCardKt.DeviceWithNoConsumptionsCard(utility, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 7:
                ActivePricePlans.PricePlanUi pricePlanUi = (ActivePricePlans.PricePlanUi) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                PricePlanWidgetKt.PricePlanItem(pricePlanUi, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 8:
                // Pairs a Location with a Function1 callback, again without a Modifier, so the
                // general constructor must be used here too.
                Location location = (Location) firstArg;
                function1 = (Function1) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                CardListScreenKt.LocationItem(location, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 9:
                NetworkConfiguration networkConfiguration = (NetworkConfiguration) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                HomegridSettingsDeviceSettingsScreenKt.ConnectionTypeIcon(networkConfiguration, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 10:
                // Selectors 10 and 11 cast to two different nested MetersListItem types, so
                // swapping them throws ClassCastException here.
                MetersListItem.AutomaticDeviceConsumption device = (MetersListItem.AutomaticDeviceConsumption) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                MetersScreenKt.AutomaticDeviceConsumptionItem(device, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 11:
                MetersListItem.AutomaticDeviceProduction device1 = (MetersListItem.AutomaticDeviceProduction) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                MetersScreenKt.AutomaticDeviceProductionItem(device1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 12:
                modifier = (Modifier) secondArg;
                Function3 content1 = (Function3) firstArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                InfoCardKt.InfoCard(modifier, content1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 13:
                Integer strength = (Integer) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                WifiIconKt.WifiIcon(strength, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            // Selectors 14, 15 and 16 draw the exchange, solar and usage panels, each from its own
            // nested HomegridEnergyHistoryUi type.
            case 14:
                HomegridEnergyHistoryUi.ExchangeUi exchangeUi = (HomegridEnergyHistoryUi.ExchangeUi) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                ExchangePanelKt.ExchangePanel(exchangeUi, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 15:
                HomegridEnergyHistoryUi.PvUi pvUi = (HomegridEnergyHistoryUi.PvUi) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                SolarPanelKt.SolarPanel(pvUi, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 16:
                HomegridEnergyHistoryUi.UsageUi usageUi = (HomegridEnergyHistoryUi.UsageUi) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                UsagePanelKt.UsagePanel(usageUi, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 17:
                // Accepts only the Ready state of the control plan; any other
                // HomegridControlPlanUiState subtype in firstArg throws ClassCastException.
                HomegridControlPlanUiState.Ready ready = (HomegridControlPlanUiState.Ready) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                HomegridPlanBottomSheetKt.HomegridPlanBottomSheet(ready, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            // Fallback for every selector outside 0 to 17. firstArg must then be a
            // PerformanceUiState.Ready, so a stray selector fails on this cast unless its
            // arguments were meant for the performance sheet.
            default:
                com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState.Ready ready2 = (PerformanceUiState.Ready) firstArg;
                modifier = (Modifier) secondArg;
                composer = (Composer) object1;
                ((Integer) object2).intValue();
                PerformanceUiState.Ready sampleState = PerformanceBottomSheetKt.defaultReadyState;
                PerformanceBottomSheetKt.PerformanceBottomSheet(ready2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }
    //endregion
}

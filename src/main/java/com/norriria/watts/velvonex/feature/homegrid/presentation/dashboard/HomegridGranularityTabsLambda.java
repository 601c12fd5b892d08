/*
 * Supplies the content of one granularity drop-down item in the dashboard top bar as a Function2
 * that Compose calls with a Composer and change flags. Each call either skips the group or emits
 * one HomegridGranularityDropDownItem. The item gets a fixed scheme type, the shared state,
 * callback and enabled flag, and a test tag. Selection is decided per variant, so when both
 * variants share one selectedType, exactly one item is marked selected.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Granularity drop-down item: variant 0 renders the live item, any other variant the today item.
 */
public final class HomegridGranularityTabsLambda implements Function2 {
    public final int variant;
    public final VelvoNexDropDownTopAppBarState state;
    public final Function1 onTypeSelected;
    public final boolean enabled;
    public final HomegridEnergyPowerFlowSchemeType selectedType;

    /**
     * Unlike the other lambdas here, the variant is passed in: 0 builds the live item and any
     * other value builds the today item.
     */
    public HomegridGranularityTabsLambda(VelvoNexDropDownTopAppBarState velvoNexDropDownTopAppBarState, Function1 function1, boolean enabled, HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType, int variant) {
        this.variant = variant;
        this.state = velvoNexDropDownTopAppBarState;
        this.onTypeSelected = function1;
        this.enabled = enabled;
        this.selectedType = homegridEnergyPowerFlowSchemeType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Masking with 0xb keeps bits 0, 1 and 3. A result of 2, as for flags 6, lets
                // Compose skip the body, while flags 3 or 10 keep it running. Bit 0 is also passed
                // on as the force flag.
                if (composer.shouldExecute((intValue & 0xb) != 2, intValue & 1)) {
                    // Trace start and end are paired inside the executed branch, so the skip path
                    // emits no trace event.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-115513217, intValue, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardTopBar.<anonymous>.<anonymous> (HomegridDashboardAppBar.kt:40)");
                    }
                    HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType = HomegridEnergyPowerFlowSchemeType.LIVE;
                    HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType2 = this.selectedType;
                    // Marked selected only when selectedType is LIVE.
                    HomegridDashboardAppBarKt.HomegridGranularityDropDownItem(homegridEnergyPowerFlowSchemeType, this.state, this.onTypeSelected, this.enabled, homegridEnergyPowerFlowSchemeType2 == homegridEnergyPowerFlowSchemeType, TestTagKt.testTag(Modifier.Companion, "global_topNavigationBar_overlay_top_granularity_live"), composer, 196678);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, this moves the composer past the group's existing
                    // content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 0xb) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The today branch repeats the same skip and trace structure, with its own
                        // trace key.
                        ComposerKt.traceEventStart(1000898102, intValue2, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardTopBar.<anonymous>.<anonymous> (HomegridDashboardAppBar.kt:50)");
                    }
                    HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType3 = HomegridEnergyPowerFlowSchemeType.TODAY;
                    HomegridEnergyPowerFlowSchemeType homegridEnergyPowerFlowSchemeType4 = this.selectedType;
                    // Marked selected for every type except LIVE, including null. With
                    // selectedType TODAY, the live item gets false and this item gets true.
                    HomegridDashboardAppBarKt.HomegridGranularityDropDownItem(homegridEnergyPowerFlowSchemeType3, this.state, this.onTypeSelected, this.enabled, homegridEnergyPowerFlowSchemeType4 != HomegridEnergyPowerFlowSchemeType.LIVE, TestTagKt.testTag(Modifier.Companion, "global_topNavigationBar_overlay_top_granularity_day"), composer2, 196678);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

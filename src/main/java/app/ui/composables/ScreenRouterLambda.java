/*
 * Acts as the restart lambda for sixteen composables. It stores up to four arguments in untyped
 * slots, together with a modifier, a changed mask and a defaults mask. invoke uses variant to pick
 * the composable, casts the slots to that composable's parameter types and calls it again with the
 * Composer it receives. Each constructor lists its parameters in the order the served composable
 * takes them, so which slot holds a value follows that call order. Four constructors fix the
 * variant and two take it as an argument; all state is final and set once.
 */
package app.ui.composables;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.core.ui.alert.WattsAlertColumnKt;
import com.norriria.watts.core.ui.dialog.VelvoNexBlockedPermissionsErrorDialogKt;
import com.norriria.watts.core.ui.dialog.VelvoNexConfirmDeleteDialogKt;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.SupportTicketSentDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.PerformanceAndHomegridPlanTilesKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterSettingsScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterSettingsViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel;
import com.norriria.watts.velvonex.feature.insight.components.Co2WidgetKt;
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileKt;
import com.norriria.watts.velvonex.feature.insight.components.expected.chart.ConsumptionVsForecastLineChartKt;
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.ReadingDatePickerKt;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyListKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreenKt;

import java.time.LocalDate;
import java.time.ZonedDateTime;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

// Recomposition lambda shared by several composables; variant selects which one is called again.
public final class ScreenRouterLambda implements Function2 {
    /**
     * Selects the composable to call again: 0 to 14 each have their own case, and any other value
     * falls through to AddWelmeRenScreen. Nothing checks at construction that the slots hold
     * the right types, so a mismatch shows up only as a ClassCastException when invoked.
     */
    public final int variant;
    /**
     * Passed to every composable, but its position varies: it comes first for variant 2, fourth of
     * five for variants 1 and 4, and after all four slots for the rest.
     */
    public final Modifier modifier;
    /**
     * Untyped argument slots whose names mark no fixed call position. For example, fourth is the
     * callback passed second in variants 3, 5 to 8, 13, 14 and the default, but it is the last
     * slot argument in variants 0, 9, 11 and 12.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed mask from the original call. invoke never passes it as is: it ORs in bit 0 and runs
     * the result through RecomposeScopeImplKt.updateChangedFlags first.
     */
    public final int changedFlags;
    /**
     * Defaults mask from the original call, forwarded unchanged as the last argument in every
     * variant.
     */
    public final int defaultFlags;

    /**
     * Variant 2, for the alert column. The parameters follow WattsAlertColumn's order: the outer
     * modifier first, a second Modifier kept in first, then three Function3 content slots.
     */
    public ScreenRouterLambda(Modifier modifier, Modifier first, Function3 second, Function3 third, Function3 fourth, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Fields are copied to locals once. Every branch casts all four slots, so a null slot
        // passes its cast and reaches the composable as null.
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                // Variants 0, 9, 11 and 12 pass the slots in plain order from first to fourth,
                // then modifier, which matches the constructor that takes four Objects before the
                // Modifier.
                Result firstResult = (Result) first;
                Result secondResult = (Result) second;
                Result thirdResult = (Result) third;
                Function0 callback = (Function0) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Example: a stored mask of 4 becomes 5 before updateChangedFlags, and the same
                // step runs in every branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Co2WidgetKt.Co2Widget(firstResult, secondResult, thirdResult, callback, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // The slots are read out of call order here. second holds the DeviceUnit and first
                // the Result because ExpectedTile takes the unit first, and the callback in fourth
                // goes after modifier.
                DeviceUnit unit = (DeviceUnit) second;
                Result result = (Result) first;
                Granularity granularity = (Granularity) third;
                Function0 callback = (Function0) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExpectedTileKt.ExpectedTile(unit, result, granularity, modifier, callback, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                // first holds a Modifier here; it is passed as the second argument, after the
                // lambda's own modifier.
                Modifier columnModifier = (Modifier) first;
                Function3 firstContent = (Function3) second;
                Function3 secondContent = (Function3) third;
                Function3 thirdContent = (Function3) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WattsAlertColumnKt.WattsAlertColumn(modifier, columnModifier, firstContent, secondContent, thirdContent, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) first;
                // fourth is read before second because the dialog takes this callback between the
                // text and the launcher, as laid out by the constructor with (Object, Function0,
                // Object, Function, ...) parameters.
                Function0 firstCallback = (Function0) fourth;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) second;
                Function0 secondCallback = (Function0) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VelvoNexBlockedPermissionsErrorDialogKt.VelvoNexBlockedPermissionsErrorDialog(text, firstCallback, launcher,
                        secondCallback, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String firstText = (String) first;
                String secondText = (String) second;
                Function0 callback = (Function0) fourth;
                // third holds the Function3 content, passed last after modifier, while the
                // Function0 in fourth comes right after the two strings.
                Function3 content = (Function3) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VelvoNexConfirmDeleteDialogKt.VelvoNexConfirmDeleteDialog(firstText, secondText, callback, modifier, content, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Variants 5 to 8, 13, 14 and the default share one layout: first holds the view
                // model or UI state, then fourth, second and third follow in that call order, then
                // modifier. This is the order of the constructor taking (Object, Function0,
                // Object, Function, ...).
                HomegridCollectPinViewModel viewModel = (HomegridCollectPinViewModel) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                Function0 thirdCallback = (Function0) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomegridCollectPinScreenKt.HomegridCollectPinScreen(viewModel, firstCallback, secondCallback, thirdCallback, modifier,
                        composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                HomegridOnboardingAddLocationViewModel viewModel = (HomegridOnboardingAddLocationViewModel) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                Function0 thirdCallback = (Function0) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomegridOnboardingAddLocationScreenKt.HomegridOnboardingAddLocationScreen(viewModel, firstCallback,
                        secondCallback, thirdCallback, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                HomegridOnboardingInverterSettingsViewModel viewModel = (HomegridOnboardingInverterSettingsViewModel) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                // third is cast to Function1 here, while variants 5, 6 and 8 cast it to Function0,
                // so the value stored there has to match the variant.
                Function1 thirdCallback = (Function1) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomegridOnboardingInverterSettingsScreenKt.HomegridOnboardingInverterSettingsScreen(viewModel, firstCallback,
                        secondCallback, thirdCallback, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                HomegridPairingPickLocationViewModel viewModel = (HomegridPairingPickLocationViewModel) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                Function0 thirdCallback = (Function0) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomegridPairingPickLocationScreenKt.HomegridPairingPickLocationScreen(viewModel, firstCallback, secondCallback,
                        thirdCallback, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Granularity granularity = (Granularity) first;
                ImmutableMap map = (ImmutableMap) second;
                ZonedDateTime time = (ZonedDateTime) third;
                // fourth is cast to Double here, unlike most variants, where it holds a callback.
                Double value = (Double) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConsumptionVsForecastLineChartKt.ConsumptionVsForecastLineChart(granularity, map, time, value, modifier,
                        composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                // Matches the variant 10 constructor's order: date, list, the Function0 from
                // fourth, the Function1 from third, then modifier.
                LocalDate date = (LocalDate) first;
                ImmutableList list = (ImmutableList) second;
                Function0 firstCallback = (Function0) fourth;
                Function1 secondCallback = (Function1) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingDatePickerKt.ReadingDatePicker(date, list, firstCallback, secondCallback, modifier, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                WelmeRenDashboardUiState state = (WelmeRenDashboardUiState) first;
                WelmeRenDashboardViewModel.ViewMode mode = (WelmeRenDashboardViewModel.ViewMode) second;
                ImmutableMap map = (ImmutableMap) third;
                Function1 callback = (Function1) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ManualReadingsLazyListKt.ManualReadingsLazyList(state, mode, map, callback, modifier, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                // Three String slots come before the Function0 in fourth; because all three share
                // one type, swapped strings pass every cast unnoticed.
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                Function0 callback = (Function0) fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SupportTicketSentDialogKt.SupportTicketSentDialog(firstText, secondText, thirdText, callback, modifier, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                // Same slot layout as variant 5, with a DashboardUiState in first instead of a
                // view model.
                DashboardUiState state = (DashboardUiState) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                Function0 thirdCallback = (Function0) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ValtaNexScreenKt.ValtaNexScreen(state, firstCallback, secondCallback, thirdCallback, modifier, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                // As in variant 7, third has to hold a Function1 here.
                HomeGridDashboardUiState state = (HomeGridDashboardUiState) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                Function1 thirdCallback = (Function1) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PerformanceAndHomegridPlanTilesKt.PerformanceAndHomegridPlanTiles(state, firstCallback, secondCallback,
                        thirdCallback, modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Also reached for unlisted values such as 15 or -1; first has to be an
                // AddWelmeRenViewModel and third a Function1.
                AddWelmeRenViewModel viewModel = (AddWelmeRenViewModel) first;
                Function0 firstCallback = (Function0) fourth;
                Function0 secondCallback = (Function0) second;
                Function1 thirdCallback = (Function1) third;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AddWelmeRenScreenKt.AddWelmeRenScreen(viewModel, firstCallback, secondCallback, thirdCallback, modifier, composer,
                        updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1, for ExpectedTile. The parameters follow the tile's call order, so second is
     * declared before first.
     */
    public ScreenRouterLambda(DeviceUnit second, Result first, Granularity third, Modifier modifier, Function0 fourth, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General constructor for variants whose calls take the slots from first to fourth in order
     * and then modifier, such as 0, 9, 11 and 12; it accepts any variant value.
     */
    public ScreenRouterLambda(final Object first, final Object second, final Object third, final Object fourth, final Modifier modifier, final int changedFlags, final int defaultFlags, final int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General constructor for variants whose calls take first, then the Function0 in fourth, then
     * second and third. third is typed as Function, so both Function0 and Function1 values fit.
     */
    public ScreenRouterLambda(Object first, Function0 fourth, Object second, Function third, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 4. The content lambda in third is passed after modifier, as
     * VelvoNexConfirmDeleteDialog expects.
     */
    public ScreenRouterLambda(String first, String second, Function0 fourth, Modifier modifier, Function3 third, int changedFlags, int defaultFlags) {
        this.variant = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.modifier = modifier;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 10, the reading date picker: third receives a Function1 and fourth a Function0,
     * matching the picker's call order.
     */
    public ScreenRouterLambda(LocalDate first, ImmutableList second, Function0 fourth, Function1 third, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 10;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

/*
 * Builds one of four hot, shared consumption flows for the heating history view model, with
 * variant choosing the period: 0 daily, 1 weekly, 2 monthly, anything else yearly. Each branch
 * combines the period's data flow with the non-null time zone, the non-null device unit and the
 * view model's allowM3 flow wrapped in that period's filter class. The combined values go into a
 * period mapper built on the clock. Upstream work runs on the given dispatcher, and the result is
 * shared in the view model's scope with a replay of one.
 */
package app.history.heating;

import androidx.lifecycle.ViewModelKt;

import com.norriria.watts.core.common.flow.CombineKt;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel$dailyConsumptionsInCubicMeters_delegate$lambda$10$$inlined$filter$1;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel$monthlyConsumptionsInCubicMeters_delegate$lambda$14$$inlined$filter$1;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel$weeklyConsumptionsInCubicMeters_delegate$lambda$12$$inlined$filter$1;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel$yearlyConsumptionsInCubicMeters_delegate$lambda$16$$inlined$filter$1;

import java.time.Clock;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class SharedConsumptionFlowFactory implements Function0 {
    /**
     * 0 to 2 select daily, weekly and monthly, and every other value, including negatives, selects
     * yearly.
     */
    public final int variant;
    /**
     * Passed to whichever period mapper is built, so tests can fix the current time through it.
     */
    public final Clock clock;
    /**
     * Applied with flowOn, so combining and mapping run on this dispatcher while collectors stay
     * on their own context.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * Source of every input flow and of the coroutine scope that owns the shared flow, so sharing
     * ends when that scope is cancelled.
     */
    public final HeatingHistoryViewModel viewModel;

    public SharedConsumptionFlowFactory(HeatingHistoryViewModel viewModel, CoroutineDispatcher dispatcher, Clock clock, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.dispatcher = dispatcher;
        this.clock = clock;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call creates a new shared flow with its own upstream collection, so callers needing
        // a single stream must cache the result.
        switch (this.variant) {
            case 0:
                int i = HeatingHistoryViewModel.$stable;
                // filterNotNull keeps combine from emitting until both time zone and unit have a
                // non-null value. Lazily starts upstream on the first subscriber and never stops
                // it, and replay 1 hands late collectors the latest list. Only this mapper takes a
                // second argument, passed as null.
                return FlowKt.shareIn(FlowKt.flowOn(CombineKt.combine(this.viewModel.getDailyData(), FlowKt.filterNotNull(this.viewModel.getTimeZone()), FlowKt.filterNotNull(this.viewModel.getDeviceUnit()), new HeatingHistoryViewModel$dailyConsumptionsInCubicMeters_delegate$lambda$10$$inlined$filter$1(this.viewModel.getAllowM3()), new SecondaryUnitConsumptionsMapper(this.clock, null)), this.dispatcher), ViewModelKt.getViewModelScope(this.viewModel), SharingStarted.Companion.getLazily(), 1);
            case 1:
                int i2 = HeatingHistoryViewModel.$stable;
                // Same pipeline as daily, fed by the weekly data flow and mapped by the weekly
                // mapper.
                return FlowKt.shareIn(FlowKt.flowOn(CombineKt.combine(this.viewModel.getWeeklyData(), FlowKt.filterNotNull(this.viewModel.getTimeZone()), FlowKt.filterNotNull(this.viewModel.getDeviceUnit()), new HeatingHistoryViewModel$weeklyConsumptionsInCubicMeters_delegate$lambda$12$$inlined$filter$1(this.viewModel.getAllowM3()), new WeeklyConsumptionMapper(this.clock)), this.dispatcher), ViewModelKt.getViewModelScope(this.viewModel), SharingStarted.Companion.getLazily(), 1);
            case 2:
                int i3 = HeatingHistoryViewModel.$stable;
                // Same pipeline again over the monthly data flow with the monthly mapper.
                return FlowKt.shareIn(FlowKt.flowOn(CombineKt.combine(this.viewModel.getMonthlyData(), FlowKt.filterNotNull(this.viewModel.getTimeZone()), FlowKt.filterNotNull(this.viewModel.getDeviceUnit()), new HeatingHistoryViewModel$monthlyConsumptionsInCubicMeters_delegate$lambda$14$$inlined$filter$1(this.viewModel.getAllowM3()), new MonthlyConsumptionMapper(this.clock)), this.dispatcher), ViewModelKt.getViewModelScope(this.viewModel), SharingStarted.Companion.getLazily(), 1);
            default:
                int i4 = HeatingHistoryViewModel.$stable;
                // Yearly differs in two ways: it starts from the yearly base data flow and uses
                // the kotlinx FlowKt.combine rather than the app's CombineKt.combine. The sharing
                // settings are unchanged.
                return FlowKt.shareIn(FlowKt.flowOn(FlowKt.combine(this.viewModel.getYearlyBaseData(), FlowKt.filterNotNull(this.viewModel.getTimeZone()), FlowKt.filterNotNull(this.viewModel.getDeviceUnit()), new HeatingHistoryViewModel$yearlyConsumptionsInCubicMeters_delegate$lambda$16$$inlined$filter$1(this.viewModel.getAllowM3()), new YearlyConsumptionMapper(this.clock)), this.dispatcher), ViewModelKt.getViewModelScope(this.viewModel), SharingStarted.Companion.getLazily(), 1);
        }
    }
}

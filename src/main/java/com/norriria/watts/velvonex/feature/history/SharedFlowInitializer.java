/*
 * Lazily builds one of eight shared flows for a BaseHistoryViewModel, chosen by kind. Each branch
 * combines one period's data from the model (yearly base, monthly, weekly or daily) with its
 * non-null time zone and, in the unit variants, its non-null device unit. The combination is
 * mapped through a wrapper around the given five-argument combiner, the upstream work moves onto
 * the dispatcher, and the result is shared in the view model's scope. Sharing starts when the
 * first subscriber arrives and replays the latest value to later subscribers.
 */
package com.norriria.watts.velvonex.feature.history;

import androidx.lifecycle.ViewModelKt;

import com.norriria.watts.core.common.flow.CombineKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class SharedFlowInitializer implements Function0 {
    // Selects which data set is combined and shared
    public final int kind;
    /**
     * Passed unchanged into whichever mapper object the chosen branch creates, together with the
     * model.
     */
    public final Function5 combiner;
    /**
     * Applied through flowOn, so combining and mapping run on this dispatcher while each collector
     * keeps its own context.
     */
    public final CoroutineDispatcher dispatcher;
    public final BaseHistoryViewModel model;

    public SharedFlowInitializer(BaseHistoryViewModel baseHistoryViewModel, CoroutineDispatcher coroutineDispatcher, Function5 function5, int kind) {
        this.kind = kind;
        this.model = baseHistoryViewModel;
        this.dispatcher = coroutineDispatcher;
        this.combiner = function5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function5 combiner = this.combiner;
        CoroutineDispatcher dispatcher = this.dispatcher;
        BaseHistoryViewModel model = this.model;
        // Kinds 0, 2, 3 and 5 include the device unit; 1, 4, 6 and the default use only data and
        // time zone. By period, kinds 0 and 1 read yearly base data, 3 and 4 monthly, 5 and 6
        // weekly, and 2 and the default daily.
        switch (kind) {
            case 0:
                BaseHistoryViewModel.Companion companion = BaseHistoryViewModel.Companion;
                // Because of filterNotNull on time zone and unit, nothing is emitted until both
                // have a non-null value, since combine waits for a first value from every source;
                // after that, a new yearly, time zone or unit value recomputes the result. With a
                // replay of 1, a second collector gets the last result at once without
                // recombining.
                return FlowKt.shareIn(FlowKt.flowOn(FlowKt.combine(model.getYearlyBaseData(), FlowKt.filterNotNull(model.getTimeZone()), FlowKt.filterNotNull(model.getDeviceUnit()), new YearlyConsumptionsInUnitsFunction(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            case 1:
                BaseHistoryViewModel.Companion companion2 = BaseHistoryViewModel.Companion;
                return FlowKt.shareIn(FlowKt.flowOn(FlowKt.combine(model.getYearlyBaseData(), FlowKt.filterNotNull(model.getTimeZone()), new YearlyConsumptionInCurrencyLambda(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            case 2:
                BaseHistoryViewModel.Companion companion3 = BaseHistoryViewModel.Companion;
                // Uses the project's CombineKt.combine instead of FlowKt.combine for the
                // three-source daily, monthly and weekly unit flows.
                return FlowKt.shareIn(FlowKt.flowOn(CombineKt.combine(model.getDailyData(), FlowKt.filterNotNull(model.getTimeZone()), FlowKt.filterNotNull(model.getDeviceUnit()), new DailyUnitConsumptionsMapper(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            case 3:
                BaseHistoryViewModel.Companion companion4 = BaseHistoryViewModel.Companion;
                return FlowKt.shareIn(FlowKt.flowOn(CombineKt.combine(model.getMonthlyData(), FlowKt.filterNotNull(model.getTimeZone()), FlowKt.filterNotNull(model.getDeviceUnit()), new MonthlyUnitConsumptionsMapper(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            case 4:
                BaseHistoryViewModel.Companion companion5 = BaseHistoryViewModel.Companion;
                // flowCombine is the two-source combine, so this pairs monthly data with the time
                // zone only.
                return FlowKt.shareIn(FlowKt.flowOn(FlowKt.flowCombine(model.getMonthlyData(), FlowKt.filterNotNull(model.getTimeZone()), new MonthlyCurrencyConsumptionsMapper(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            case 5:
                BaseHistoryViewModel.Companion companion6 = BaseHistoryViewModel.Companion;
                return FlowKt.shareIn(FlowKt.flowOn(CombineKt.combine(model.getWeeklyData(), FlowKt.filterNotNull(model.getTimeZone()), FlowKt.filterNotNull(model.getDeviceUnit()), new WeeklyConsumptionsInUnitsLambda(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            case 6:
                BaseHistoryViewModel.Companion companion7 = BaseHistoryViewModel.Companion;
                return FlowKt.shareIn(FlowKt.flowOn(FlowKt.flowCombine(model.getWeeklyData(), FlowKt.filterNotNull(model.getTimeZone()), new WeeklyConsumptionLambda(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
            // Every kind outside 0 to 6 builds the daily currency flow, so an unexpected kind
            // still returns a flow instead of failing.
            default:
                BaseHistoryViewModel.Companion companion8 = BaseHistoryViewModel.Companion;
                return FlowKt.shareIn(FlowKt.flowOn(FlowKt.flowCombine(model.getDailyData(), FlowKt.filterNotNull(model.getTimeZone()), new DailyCurrencyConsumptionsMapper(combiner, model, null)), dispatcher), ViewModelKt.getViewModelScope(model), SharingStarted.Companion.getLazily(), 1);
        }
    }
}

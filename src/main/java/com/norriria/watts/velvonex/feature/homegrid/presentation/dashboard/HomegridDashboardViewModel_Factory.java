/*
 * Dagger factory that builds a HomegridDashboardViewModel from nine dependencies: seven use cases,
 * a Clock and a CoroutineDispatcher. The constructor and create only store providers. get pulls
 * one value from each provider and hands them to newInstance, which calls the view-model
 * constructor with the same argument order. Because get always ends in a constructor call, every
 * call yields a new view-model. Each dependency is shared or newly made according to its own
 * binding.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard;

import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDailyPerformanceUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNegativePriceManagementUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetNegativePriceManagementUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetControlPlanUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the view-model as unscoped. The qualifier metadata records
 * DefaultDispatcher as a qualifier used by one of the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HomegridDashboardViewModel_Factory implements Factory<HomegridDashboardViewModel> {
    /**
     * Provider fields are raw types. get casts each result back to the type it was declared with
     * in the constructor.
     */
    public final Provider observeDefaultLocationUseCaseProvider;

    public final Provider observePowerRealtimeDataUseCaseProvider;

    public final Provider getControlPlanUseCaseProvider;

    public final Provider getEnergyOverviewUseCaseProvider;

    public final Provider getDailyPerformanceUseCaseProvider;

    public final Provider getNegativePriceManagementUseCaseProvider;

    /**
     * The getter and setter use cases for negative price management are separate dependencies, so
     * both must be bound before the view-model can be built.
     */
    public final Provider setNegativePriceManagementUseCaseProvider;

    /**
     * Provides the java.time Clock that is passed to the view-model constructor.
     */
    public final Provider clockProvider;

    /**
     * Provides the dispatcher that is passed last to the view-model. It is resolved once per get,
     * like the others.
     */
    public final Provider dispatcherProvider;

    /**
     * Stores the providers only. No dependency is created until get runs.
     */
    public HomegridDashboardViewModel_Factory(
        Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
        Provider<HomegridObservePowerRealtimeDataUseCase> observePowerRealtimeDataUseCaseProvider,
        Provider<HomegridGetControlPlanUseCase> getControlPlanUseCaseProvider,
        Provider<HomegridGetEnergyOverviewUseCase> getEnergyOverviewUseCaseProvider,
        Provider<HomegridGetDailyPerformanceUseCase> getDailyPerformanceUseCaseProvider,
        Provider<HomegridGetNegativePriceManagementUseCase> getNegativePriceManagementUseCaseProvider,
        Provider<HomegridSetNegativePriceManagementUseCase> setNegativePriceManagementUseCaseProvider,
        Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
        this.observePowerRealtimeDataUseCaseProvider = observePowerRealtimeDataUseCaseProvider;
        this.getControlPlanUseCaseProvider = getControlPlanUseCaseProvider;
        this.getEnergyOverviewUseCaseProvider = getEnergyOverviewUseCaseProvider;
        this.getDailyPerformanceUseCaseProvider = getDailyPerformanceUseCaseProvider;
        this.getNegativePriceManagementUseCaseProvider = getNegativePriceManagementUseCaseProvider;
        this.setNegativePriceManagementUseCaseProvider = setNegativePriceManagementUseCaseProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Calls get once on every provider, in argument order, on each call. A provider that throws
     * stops the build before the view-model constructor runs.
     */
    @Override
    public HomegridDashboardViewModel get() {
        return newInstance((ObserveDefaultLocationUseCase) observeDefaultLocationUseCaseProvider.get(), (HomegridObservePowerRealtimeDataUseCase) observePowerRealtimeDataUseCaseProvider.get(), (HomegridGetControlPlanUseCase) getControlPlanUseCaseProvider.get(), (HomegridGetEnergyOverviewUseCase) getEnergyOverviewUseCaseProvider.get(), (HomegridGetDailyPerformanceUseCase) getDailyPerformanceUseCaseProvider.get(), (HomegridGetNegativePriceManagementUseCase) getNegativePriceManagementUseCaseProvider.get(), (HomegridSetNegativePriceManagementUseCase) setNegativePriceManagementUseCaseProvider.get(), (Clock) clockProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }

    /**
     * Static counterpart of the constructor. It returns the factory without querying any provider.
     */
    public static HomegridDashboardViewModel_Factory create(
        Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
        Provider<HomegridObservePowerRealtimeDataUseCase> observePowerRealtimeDataUseCaseProvider,
        Provider<HomegridGetControlPlanUseCase> getControlPlanUseCaseProvider,
        Provider<HomegridGetEnergyOverviewUseCase> getEnergyOverviewUseCaseProvider,
        Provider<HomegridGetDailyPerformanceUseCase> getDailyPerformanceUseCaseProvider,
        Provider<HomegridGetNegativePriceManagementUseCase> getNegativePriceManagementUseCaseProvider,
        Provider<HomegridSetNegativePriceManagementUseCase> setNegativePriceManagementUseCaseProvider,
        Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new HomegridDashboardViewModel_Factory(observeDefaultLocationUseCaseProvider, observePowerRealtimeDataUseCaseProvider, getControlPlanUseCaseProvider, getEnergyOverviewUseCaseProvider, getDailyPerformanceUseCaseProvider, getNegativePriceManagementUseCaseProvider, setNegativePriceManagementUseCaseProvider, clockProvider, dispatcherProvider);
    }

    /**
     * Builds the view-model from instances already in hand, bypassing the providers. The arguments
     * are forwarded in the same order to the view-model constructor.
     */
    public static HomegridDashboardViewModel newInstance(
        ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
        HomegridObservePowerRealtimeDataUseCase observePowerRealtimeDataUseCase,
        HomegridGetControlPlanUseCase getControlPlanUseCase,
        HomegridGetEnergyOverviewUseCase getEnergyOverviewUseCase,
        HomegridGetDailyPerformanceUseCase getDailyPerformanceUseCase,
        HomegridGetNegativePriceManagementUseCase getNegativePriceManagementUseCase,
        HomegridSetNegativePriceManagementUseCase setNegativePriceManagementUseCase, Clock clock,
        CoroutineDispatcher dispatcher) {
        return new HomegridDashboardViewModel(observeDefaultLocationUseCase, observePowerRealtimeDataUseCase, getControlPlanUseCase, getEnergyOverviewUseCase, getDailyPerformanceUseCase, getNegativePriceManagementUseCase, setNegativePriceManagementUseCase, clock, dispatcher);
    }
}

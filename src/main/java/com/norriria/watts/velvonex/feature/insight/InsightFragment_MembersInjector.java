/*
 * Dagger members injector for InsightFragment. injectMembers takes one value from each of seven
 * providers and writes it into the fragment: the Android injector and logger through the injectors
 * of DaggerFragment and BaseVelvoNexFragment, then five view model factories through the static
 * inject methods here. The static methods assign the fragment's fields directly, so those fields
 * must stay reachable from this package. Nothing here runs by itself; the fields are only set once
 * something calls injectMembers on the instance.
 */
package com.norriria.watts.velvonex.feature.insight;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel;
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel;
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InsightFragment_MembersInjector implements MembersInjector<InsightFragment> {
    /**
     * One provider per injected field; providers are stored, not resolved, so no dependency is
     * created until injectMembers runs.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<ViewModelFactory<ElectricityInsightViewModel>> electricityViewModelFactoryProvider;
    public final Provider<ViewModelFactory<HeatingInsightViewModel>> heatingViewModelFactoryProvider;
    public final Provider<ViewModelFactory<InsightViewModel>> insightViewModelFactoryProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<WaterInsightViewModel>> waterViewModelFactoryProvider;
    public final Provider<ViewModelFactory<ValtaNexDashboardViewModel>> valtaNexViewModelFactoryProvider;

    /**
     * Constructor and create take the providers in injection order: Android injector, logger, then
     * the insight, electricity, heating, water and ValtaNex dashboard factories; the fields are
     * instead declared alphabetically.
     */
    public InsightFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider, Provider<ViewModelFactory<InsightViewModel>> insightViewModelFactoryProvider, Provider<ViewModelFactory<ElectricityInsightViewModel>> electricityViewModelFactoryProvider, Provider<ViewModelFactory<HeatingInsightViewModel>> heatingViewModelFactoryProvider, Provider<ViewModelFactory<WaterInsightViewModel>> waterViewModelFactoryProvider, Provider<ViewModelFactory<ValtaNexDashboardViewModel>> valtaNexViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.insightViewModelFactoryProvider = insightViewModelFactoryProvider;
        this.electricityViewModelFactoryProvider = electricityViewModelFactoryProvider;
        this.heatingViewModelFactoryProvider = heatingViewModelFactoryProvider;
        this.waterViewModelFactoryProvider = waterViewModelFactoryProvider;
        this.valtaNexViewModelFactoryProvider = valtaNexViewModelFactoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it returns the MembersInjector interface
     * so callers do not depend on this class.
     */
    public static MembersInjector<InsightFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider, Provider<ViewModelFactory<InsightViewModel>> insightViewModelFactoryProvider, Provider<ViewModelFactory<ElectricityInsightViewModel>> electricityViewModelFactoryProvider, Provider<ViewModelFactory<HeatingInsightViewModel>> heatingViewModelFactoryProvider, Provider<ViewModelFactory<WaterInsightViewModel>> waterViewModelFactoryProvider, Provider<ViewModelFactory<ValtaNexDashboardViewModel>> valtaNexViewModelFactoryProvider) {
        return new InsightFragment_MembersInjector(androidInjectorProvider, loggerProvider, insightViewModelFactoryProvider, electricityViewModelFactoryProvider, heatingViewModelFactoryProvider, waterViewModelFactoryProvider, valtaNexViewModelFactoryProvider);
    }

    /**
     * Each static inject method sets exactly one field and reads no provider, so a caller already
     * holding the value can fill that field alone; the annotation names the field it writes.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.insight.InsightFragment.electricityViewModelFactory")
    public static void injectElectricityViewModelFactory(InsightFragment instance, ViewModelFactory<ElectricityInsightViewModel> electricityViewModelFactory) {
        instance.electricityViewModelFactory = electricityViewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.insight.InsightFragment.heatingViewModelFactory")
    public static void injectHeatingViewModelFactory(InsightFragment instance, ViewModelFactory<HeatingInsightViewModel> heatingViewModelFactory) {
        instance.heatingViewModelFactory = heatingViewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.insight.InsightFragment.insightViewModelFactory")
    public static void injectInsightViewModelFactory(InsightFragment instance, ViewModelFactory<InsightViewModel> insightViewModelFactory) {
        instance.insightViewModelFactory = insightViewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.insight.InsightFragment.waterViewModelFactory")
    public static void injectWaterViewModelFactory(InsightFragment instance, ViewModelFactory<WaterInsightViewModel> waterViewModelFactory) {
        instance.waterViewModelFactory = waterViewModelFactory;
    }

    /**
     * The ValtaNex factory is typed for a view model from the valtanex livepage package, not the
     * insight ui packages of the electricity, heating and water factories.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.insight.InsightFragment.valtaNexViewModelFactory")
    public static void injectValtaNexViewModelFactory(InsightFragment instance, ViewModelFactory<ValtaNexDashboardViewModel> valtaNexViewModelFactory) {
        instance.valtaNexViewModelFactory = valtaNexViewModelFactory;
    }

    /**
     * Every provider's get is called once per injectMembers call, so injecting two fragments asks
     * each provider twice; whether they receive the same objects depends on the bindings.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(InsightFragment instance) {
        // Inherited members are set first: the Android injector through
        // DaggerFragment_MembersInjector, then the logger through
        // BaseVelvoNexFragment_MembersInjector. The fragment's own factories follow.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // The logger setter lives in BaseVelvoNexFragment_MembersInjector, which ties this
        // injector to InsightFragment being a BaseVelvoNexFragment; a different superclass would
        // need a different setter here.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // The five factories are independent assignments, so their order among themselves does not
        // matter; they follow the constructor's order.
        injectInsightViewModelFactory(instance, this.insightViewModelFactoryProvider.get());
        injectElectricityViewModelFactory(instance, this.electricityViewModelFactoryProvider.get());
        injectHeatingViewModelFactory(instance, this.heatingViewModelFactoryProvider.get());
        injectWaterViewModelFactory(instance, this.waterViewModelFactoryProvider.get());
        // After this line all seven fields are set; code in the fragment that runs before
        // injectMembers returns may still see them unset.
        injectValtaNexViewModelFactory(instance, this.valtaNexViewModelFactoryProvider.get());
    }
}

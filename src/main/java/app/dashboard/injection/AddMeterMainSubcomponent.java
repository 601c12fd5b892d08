/*
 * Builds the injector for AddMeterMainFragment from providers held by the application and
 * dashboard components. The constructor composes the view-model provider once: a provider-fetching
 * use case over the application's provider repository, plus the dashboard's default-location
 * observer. inject then fills the fragment's Android injector, logger and view-model factory from
 * those stored providers. Because every field is final and set in the constructor, the provider
 * chain is complete before inject can run.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddMeterMainFragment;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterViewModel_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProvidersUseCase_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AddMeterMainSubcomponent implements DashboardActivityModule_BindAddMeterMainFragment.AddMeterMainFragmentSubcomponent {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    public AddMeterMainSubcomponent(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // Only provider objects are composed here, and no use case or view model exists until get
        // is called somewhere down this chain.
        this.addMeterViewModelProvider = AddMeterViewModel_Factory.create(FetchProvidersUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider), dashboardComponent.observeDefaultLocationUseCaseProvider);
    }

    /**
     * Declared after the constructor but assigned inside it, so it is set before any inject call.
     */
    public final AddMeterViewModel_Factory addMeterViewModelProvider;

    @Override
    public final void inject(AddMeterMainFragment addMeterMainFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(addMeterMainFragment, this.dashboardComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(addMeterMainFragment, (Logger) this.appComponent.loggerProvider.get());
        // Each inject call wraps the provider in its own DoubleCheck.lazy, so that fragment's view
        // model is built at most once, on first use, and is not shared with other inject calls.
        AddMeterMainFragment_MembersInjector.injectViewModelFactory(addMeterMainFragment, new ViewModelFactory<>(DoubleCheck.lazy(this.addMeterViewModelProvider)));
    }
}

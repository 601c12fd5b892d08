/*
 * Injects a TermsListFragment. The constructor builds a TermsListViewModel_Factory over the
 * terms-and-conditions list use case, which reads from the application's PriviVio repository
 * provider. Inject then sets the android injector, the logger and a ViewModelFactory wrapping that
 * chain. No saved state or fragment instance is involved, so one chain serves any fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTermsListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveTermsAndConditionsListUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class TermsListSubcomponent implements DashboardActivityModule_BindTermsListFragment.TermsListFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardComponent;
    public final TermsListViewModel_Factory termsListViewModelFactory;

    public TermsListSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardActivitySubcomponentImpl;
        // The use-case factory is created inline and captured only by the view-model factory, so
        // nothing else on this object can reach it.
        this.termsListViewModelFactory = TermsListViewModel_Factory.create(ObserveTermsAndConditionsListUseCase_Factory.create(appComponent.providePriviVioRepositoryProvider));
    }

    @Override
    public void inject(TermsListFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.dashboardComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.appComponent.loggerProvider.get());
        // Each inject call wraps the shared factory in a new DoubleCheck Lazy, so the view model
        // is created once per injection, when first read.
        TermsListFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.termsListViewModelFactory)));
    }
}

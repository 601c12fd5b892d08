/*
 * Injects a UserDataAggregationFragment with an Android injector, a logger and a view-model
 * factory. The constructor builds three use-case factories from appComponent's user-data
 * aggregation repository provider, then the view-model factory that takes them in positional
 * order. No fragment instance or saved-state module is taken, so this class supplies no
 * saved-state handle to the view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindUserDataAggregationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.domain.GetUserAggregationStatusUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.domain.RequestUserDataAggregationUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.domain.ResendEmailUserDataAggregationUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserDataAggregationFragmentSubcomponentImpl implements DashboardActivityModule_BindUserDataAggregationFragment.UserDataAggregationFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final GetUserAggregationStatusUseCase_Factory getUserAggregationStatusUseCaseFactory;

  public final RequestUserDataAggregationUseCase_Factory requestUserDataAggregationUseCaseFactory;

  public final UserDataAggregationViewModel_Factory userDataAggregationViewModelFactory;

  public UserDataAggregationFragmentSubcomponentImpl(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // The status, request and resend use cases all receive the same repository provider object.
    getUserAggregationStatusUseCaseFactory = GetUserAggregationStatusUseCase_Factory.create(appComponent.provideUserDataAggregationRepositoryProvider);
    requestUserDataAggregationUseCaseFactory = RequestUserDataAggregationUseCase_Factory.create(appComponent.provideUserDataAggregationRepositoryProvider);
    // The resend use case is created inline because nothing else here needs it. The argument order
    // is status, request, resend.
    userDataAggregationViewModelFactory = UserDataAggregationViewModel_Factory.create(getUserAggregationStatusUseCaseFactory, requestUserDataAggregationUseCaseFactory, ResendEmailUserDataAggregationUseCase_Factory.create(appComponent.provideUserDataAggregationRepositoryProvider));
  }

  // Sets the Android injector, logger and view-model factory in that order and returns the same
  // instance.
  private UserDataAggregationFragment injectUserDataAggregationFragment(
      UserDataAggregationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // A new Lazy is made on each call; it builds the view model on first read and then keeps
    // returning that one instance.
    UserDataAggregationFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(userDataAggregationViewModelFactory)));
    return instance;
  }

  @Override
  public void inject(UserDataAggregationFragment arg0) {
    injectUserDataAggregationFragment(arg0);
  }
}

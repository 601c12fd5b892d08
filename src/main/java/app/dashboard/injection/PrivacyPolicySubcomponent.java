/*
 * Builds the dependency graph for PrivacyPolicyFragment and injects that fragment. The constructor
 * needs only the application and dashboard activity components, because the view model depends
 * solely on a privacy-policy list use case built from the application's privacy repository. No
 * fragment is passed in, so this graph has no saved-state handle. inject() supplies the Android
 * injector, the logger and a lazily evaluated view-model factory.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindPrivacyPolicyFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.domain.ObservePrivacyPolicyListUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class PrivacyPolicySubcomponent implements DashboardActivityModule_BindPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;
  public final PrivacyPolicyViewModel_Factory privacyPolicyViewModelFactory;

  public PrivacyPolicySubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;

    // The use-case factory is created inline instead of being stored in a field, because only this
    // one view-model factory consumes it.
    this.privacyPolicyViewModelFactory = PrivacyPolicyViewModel_Factory.create(ObservePrivacyPolicyListUseCase_Factory.create(appComponent.providePriviVioRepositoryProvider));
  }

  @Override
  public final void inject(PrivacyPolicyFragment arg) {
    injectPrivacyPolicyFragment(arg);
}


    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
        // A new Lazy is made on each injection. The view model is therefore built at most once per
        // injected fragment, at the first request made through the ViewModelFactory.
        PrivacyPolicyFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(privacyPolicyViewModelFactory)));
        return instance;
    }

}

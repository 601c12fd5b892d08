/*
 * Wires the profile name screen to its view model. The constructor feeds one view model provider
 * with two use cases over the application component's user repository: one reads the user and one
 * changes the name. inject() sets the fragment's AndroidInjector, its logger and a view model
 * factory. The view model itself is built the first time the lazy wrapper inside that factory is
 * read.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.authentication.domain.usecase.ChangeNameUseCase_Factory;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfileNameFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileNameSubcomponent implements DashboardActivityModule_BindProfileNameFragment.ProfileNameFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  // Kept as a field; the name-change use case factory is built inline in the next step.
  public final GetUserUseCase_Factory getUserUseCaseProvider;

  public final ProfileNameViewModel_Factory profileNameViewModelProvider;

  public ProfileNameSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(appComponent.provideUserRepositoryProvider);
    // Reading and renaming both get the same user repository provider, so they work against
    // whatever that provider returns.
    this.profileNameViewModelProvider = ProfileNameViewModel_Factory.create(getUserUseCaseProvider, ChangeNameUseCase_Factory.create(appComponent.provideUserRepositoryProvider));
  }

  @Override
  public void inject(ProfileNameFragment profileNameFragment) {
    injectProfileNameFragment(profileNameFragment);
  }

  private ProfileNameFragment injectProfileNameFragment(ProfileNameFragment instance) {
    // The AndroidInjector is injected before the logger and the view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched at injection time from the application component and cast from the raw
    // provider's Object result.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Each injection gets its own Lazy, so a view model is built once per injected fragment on
    // first read, not shared across injections.
    ProfileNameFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(profileNameViewModelProvider)));
    return instance;
  }
}

/*
 * Injector for ProfileEmailFragment that builds a get-user provider and a ProfileEmailViewModel
 * provider from the application component's user repository and user validator providers. inject
 * sets the android injector and logger, then gives the fragment a ViewModelFactory around a lazy
 * lookup of that view-model provider. The constructor takes no fragment, so nothing here depends
 * on the fragment instance.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.authentication.domain.usecase.ChangeEmailUseCase_Factory;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfileEmailFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class ProfileEmailFragmentSubcomponentImpl implements DashboardActivityModule_BindProfileEmailFragment.ProfileEmailFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Kept in a field only because it is built on its own line before the view-model factory that
     * reads it.
     */
    public final GetUserUseCase_Factory getUserUseCaseProvider;
    public final ProfileEmailViewModel_Factory profileEmailViewModelProvider;

    public ProfileEmailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                                                   DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Must be set before the next line, which reads this field.
        this.getUserUseCaseProvider = GetUserUseCase_Factory.create(applicationComponentImpl.provideUserRepositoryProvider);
        // The get-user and change-email providers both read provideUserRepositoryProvider. The
        // change-email provider is built inline and not kept, and the validator provider comes
        // straight from the application component.
        this.profileEmailViewModelProvider = ProfileEmailViewModel_Factory.create(this.getUserUseCaseProvider, ChangeEmailUseCase_Factory.create(applicationComponentImpl.provideUserRepositoryProvider), applicationComponentImpl.provideUserValidatorHelperProvider);
    }

    @Override
    public void inject(final ProfileEmailFragment obj) {
        injectProfileEmailFragment(obj);
    }

    /**
     * The logger is fetched and cast on every call. A new lazy is made for each injection, so each
     * injected fragment gets a factory whose view model is built on first use and cached by that
     * lazy.
     */
    private ProfileEmailFragment injectProfileEmailFragment(ProfileEmailFragment profileEmailFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(profileEmailFragment, dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(profileEmailFragment, (Logger) applicationComponent.loggerProvider.get());
        ProfileEmailFragment_MembersInjector.injectViewModelFactory(profileEmailFragment, new ViewModelFactory(DoubleCheck.lazy(profileEmailViewModelProvider)));
        return profileEmailFragment;
    }
}

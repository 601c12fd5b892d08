/*
 * Builds the providers for a ProfileFragment's view model and injects that fragment. The
 * constructor wires a user-fetching use case and an account-deletion use case, both reading the
 * same user repository provider, together with an authorization service provider into the profile
 * view model factory. inject sets the base-class members first, then hands the fragment a
 * ViewModelFactory over that view model factory.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase_Factory;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfileFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.ProfileFragment;
import com.norriria.watts.velvonex.feature.profile.ProfileFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.ProfileViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class ProfileSubcomponent
        implements DashboardActivityModule_BindProfileFragment.ProfileFragmentSubcomponent {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;
    /**
     * Stored in a field before the view model factory is created, because that factory captures it
     * by value.
     */
    public final GetUserUseCase_Factory getUserUseCaseFactory;
    /**
     * Set once in the constructor and shared by every inject call on this subcomponent.
     */
    public final ProfileViewModel_Factory profileViewModelFactory;

    public ProfileSubcomponent(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
        // The user repository provider comes from dashboardComponent and is reused for the
        // deletion use case on the next line.
        this.getUserUseCaseFactory = GetUserUseCase_Factory.create(dashboardComponent.provideUserRepositoryProvider);
        // The deletion use case factory is built inline, so only this view model factory can reach
        // it. If these lines were reversed, getUserUseCaseFactory would still be null here.
        this.profileViewModelFactory = ProfileViewModel_Factory.create(this.getUserUseCaseFactory, DeleteAccountUseCase_Factory.create(dashboardComponent.provideUserRepositoryProvider), dashboardComponent.authorizationServiceProvider);
    }

    @Override
    public final void inject(ProfileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger)this.dashboardComponent.loggerProvider.get());
        // DoubleCheck.lazy caches the first get() of the profile view model factory. Each inject
        // call creates a new lazy and ViewModelFactory, so caching is per inject.
        ProfileFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.profileViewModelFactory)));
    }
}

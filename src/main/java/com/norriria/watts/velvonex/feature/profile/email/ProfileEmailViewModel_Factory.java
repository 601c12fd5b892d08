/*
 * Creates ProfileEmailViewModel instances from a GetUserUseCase, a ChangeEmailUseCase and a
 * UserValidatorHelper. get() pulls one object from each stored provider and forwards them to
 * newInstance(), the direct constructor call. create() is the static way to build the factory from
 * providers, and none of them is resolved until get() runs.
 */
package com.norriria.watts.velvonex.feature.profile.email;

import com.norriria.watts.feature.authentication.domain.usecase.ChangeEmailUseCase;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase;
import com.norriria.watts.util.UserValidatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ProfileEmailViewModel_Factory implements Factory<ProfileEmailViewModel> {
    // The three providers line up one to one with the view model's constructor parameters.
    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    public final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

    public final Provider<UserValidatorHelper> userValidatorHelperProvider;

    public ProfileEmailViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
            Provider<UserValidatorHelper> userValidatorHelperProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
        this.userValidatorHelperProvider = userValidatorHelperProvider;
    }

    @Override
    public ProfileEmailViewModel get() {
        // Left-to-right argument evaluation fixes the resolution order: user use case, then
        // change-email use case, then validator helper; a throwing provider stops the later ones
        // and no view model is built.
        return newInstance(getUserUseCaseProvider.get(), changeEmailUseCaseProvider.get(), userValidatorHelperProvider.get());
    }

    public static ProfileEmailViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
            Provider<UserValidatorHelper> userValidatorHelperProvider) {
        return new ProfileEmailViewModel_Factory(getUserUseCaseProvider, changeEmailUseCaseProvider, userValidatorHelperProvider);
    }

    // Needs no provider, so it can be called with collaborators that already exist; each call
    // constructs a new view model.
    public static ProfileEmailViewModel newInstance(GetUserUseCase getUserUseCase,
            ChangeEmailUseCase changeEmailUseCase,
            UserValidatorHelper userValidatorHelper) {
        return new ProfileEmailViewModel(getUserUseCase, changeEmailUseCase, userValidatorHelper);
    }
}

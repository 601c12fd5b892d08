/*
 * Builds ProfileNameViewModel objects from a GetUserUseCase and a ChangeNameUseCase. get()
 * resolves both stored providers and passes the results to newInstance(), which calls the
 * constructor; create() turns a pair of providers into a factory without resolving either of them.
 */
package com.norriria.watts.velvonex.feature.profile.name;

import com.norriria.watts.feature.authentication.domain.usecase.ChangeNameUseCase;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase;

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
public final class ProfileNameViewModel_Factory implements Factory<ProfileNameViewModel> {
    // Read on every get(); the factory caches neither provider's result.
    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    public final Provider<ChangeNameUseCase> changeNameUseCaseProvider;

    public ProfileNameViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<ChangeNameUseCase> changeNameUseCaseProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.changeNameUseCaseProvider = changeNameUseCaseProvider;
    }

    @Override
    public ProfileNameViewModel get() {
        // The user use case is resolved before the change-name one because arguments are evaluated
        // left to right; each call constructs a new view model.
        return newInstance(getUserUseCaseProvider.get(), changeNameUseCaseProvider.get());
    }

    public static ProfileNameViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<ChangeNameUseCase> changeNameUseCaseProvider) {
        return new ProfileNameViewModel_Factory(getUserUseCaseProvider, changeNameUseCaseProvider);
    }

    // Takes ready-made use cases, so it can build a view model without any provider.
    public static ProfileNameViewModel newInstance(GetUserUseCase getUserUseCase,
            ChangeNameUseCase changeNameUseCase) {
        return new ProfileNameViewModel(getUserUseCase, changeNameUseCase);
    }
}

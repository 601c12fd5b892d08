/*
 * Produces ProfileViewModel objects from three collaborators: a GetUserUseCase, a
 * DeleteAccountUseCase and an AuthorizationService. The stored providers are consulted only inside
 * get(), which resolves them in constructor-argument order and passes them to newInstance().
 * create() wraps the providers into a factory, and newInstance() builds a view model from objects
 * that are already made.
 */
package com.norriria.watts.velvonex.feature.profile;

import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase;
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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    // One provider per constructor parameter; the three fields are fixed once the factory is
    // built.
    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    public final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    public final Provider<AuthorizationService> authorizationServiceProvider;

    public ProfileViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
            Provider<AuthorizationService> authorizationServiceProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Java evaluates arguments left to right, so the user use case is resolved first, then the
        // delete-account use case, then the authorization service; if one provider throws, the
        // later ones are never asked and no view model is built.
        return newInstance(getUserUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), authorizationServiceProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
            Provider<AuthorizationService> authorizationServiceProvider) {
        return new ProfileViewModel_Factory(getUserUseCaseProvider, deleteAccountUseCaseProvider, authorizationServiceProvider);
    }

    // Each call constructs a new view model; the three parameter types all differ, so swapping two
    // arguments fails to compile.
    public static ProfileViewModel newInstance(GetUserUseCase getUserUseCase,
            DeleteAccountUseCase deleteAccountUseCase,
            AuthorizationService authorizationService) {
        return new ProfileViewModel(getUserUseCase, deleteAccountUseCase, authorizationService);
    }
}

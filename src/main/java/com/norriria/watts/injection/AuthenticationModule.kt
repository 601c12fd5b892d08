/*
 * Supplies the reset-password view model to Dagger, along with the factory that builds it from the
 * user validator helper. The view model provider is scoped to the activity, so it returns the
 * instance already in that activity's store and calls the factory only when there is none.
 */
package com.norriria.watts.injection

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordActivity
import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordViewModel
import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordViewModelFactory
import com.norriria.watts.util.UserValidatorHelper
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 1)
class AuthenticationModule {

    @Provides
    fun provideResetPasswordViewModel(activity: ResetPasswordActivity, factory: ResetPasswordViewModelFactory): ResetPasswordViewModel {
        return ViewModelProvider(activity, factory).get(ResetPasswordViewModel::class.java)
    }

    @Provides
    fun provideResetPasswordViewModelFactory(validatorHelper: UserValidatorHelper) : ResetPasswordViewModelFactory {
        return ResetPasswordViewModelFactory(validatorHelper)
    }
}

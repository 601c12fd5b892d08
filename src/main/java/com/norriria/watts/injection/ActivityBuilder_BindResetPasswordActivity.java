/*
 * Declares a Dagger subcomponent that injects a ResetPasswordActivity and, unlike a bare
 * subcomponent, installs AuthenticationModule for its own bindings.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindResetPasswordActivity {

    /**
     * AuthenticationModule's provides methods, such as the reset-password view model, are
     * available here, and the activity bound by the factory's create can be passed to them as an
     * argument.
     */
    @Subcomponent(modules = {AuthenticationModule.class})
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordActivity>{}
    }
}

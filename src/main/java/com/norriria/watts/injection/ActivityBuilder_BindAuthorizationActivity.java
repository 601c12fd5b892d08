/*
 * Declares the module that registers an injector subcomponent for AuthorizationActivity.
 * Installing this module lets the parent graph build that subcomponent through its nested Factory.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilder_BindAuthorizationActivity.AuthorizationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAuthorizationActivity {
  @Subcomponent
  public interface AuthorizationActivitySubcomponent extends AndroidInjector<AuthorizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizationActivity> {
    }
  }
}

/*
 * Declares a Dagger module whose only content is a subcomponent able to inject a SplashActivity,
 * created through its nested AndroidInjector.Factory.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> { }
    }
}

/*
 * Declares a Dagger subcomponent for IntroductionScreenFragment; its Factory's create takes the
 * fragment instance and returns an AndroidInjector whose inject call fills the fragment's injected
 * fields from the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.introduction.IntroductionScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexIntroductionScreenFragment.IntroductionScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexIntroductionScreenFragment {

    @Subcomponent
    public interface IntroductionScreenFragmentSubcomponent extends AndroidInjector<IntroductionScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IntroductionScreenFragment> { }
    }
}

/*
 * Declares a Dagger child subcomponent that injects a NewsFragment. It uses only bindings
 * inherited from the component that installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.news.NewsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindNewsFragment.NewsFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindNewsFragment {
    @Subcomponent
    public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
        /**
         * Every create call builds a separate graph around the given fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsFragment> {}
    }
}

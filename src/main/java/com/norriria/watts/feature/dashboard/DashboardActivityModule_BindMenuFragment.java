/*
 * Declares a Dagger child subcomponent that injects a MenuFragment. It combines the parent
 * component's bindings with MenuModule.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.menu.presentation.MenuFragment;
import com.norriria.watts.feature.menu.presentation.MenuModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindMenuFragment.MenuFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindMenuFragment {
    /**
     * MenuModule contributes bindings to this fragment's graph alone. The parent component cannot
     * see them.
     */
    @Subcomponent(
            modules = {
                    MenuModule.class
            }
    )
    public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
        // Each created injector carries the given fragment as a binding usable by MenuModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MenuFragment> {}
    }
}

/*
 * Declares a Dagger subcomponent for ZenDeskChatFragment; its Factory's create takes the fragment
 * instance and returns an injector that fills the fragment's fields using the parent's bindings
 * and ZenDeskModule's.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.zendesk.ZenDeskModule;
import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindZenDeskChatFragment.ZenDeskChatFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindZenDeskChatFragment {

    /**
     * ZenDeskModule's bindings are visible only within this subcomponent and its children.
     */
    @Subcomponent(modules = {ZenDeskModule.class})
    public interface ZenDeskChatFragmentSubcomponent extends AndroidInjector<ZenDeskChatFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZenDeskChatFragment> { }
    }
}

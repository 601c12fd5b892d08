/*
 * Declares a Dagger subcomponent for ZenDeskTicketListFragment; its Factory's create takes the
 * fragment instance and returns an injector whose inject call fills that fragment's injected
 * fields from bindings the parent provides.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindZenDeskTicketListFragment.ZenDeskTicketListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindZenDeskTicketListFragment {

    @Subcomponent
    public interface ZenDeskTicketListFragmentSubcomponent extends AndroidInjector<ZenDeskTicketListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZenDeskTicketListFragment> { }
    }
}

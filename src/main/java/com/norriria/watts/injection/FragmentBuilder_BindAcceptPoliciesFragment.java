/*
 * Declares a Dagger subcomponent that injects AcceptPoliciesFragment instances using the bindings
 * of AuthenticationModule, and lists it on this module so that a parent component including the
 * module can create it.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.authentication.presentation.acceptpolicies.AcceptPoliciesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = FragmentBuilder_BindAcceptPoliciesFragment.AcceptPoliciesFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindAcceptPoliciesFragment {

    @Subcomponent(modules = { AuthenticationModule.class })
    public interface AcceptPoliciesFragmentSubcomponent extends AndroidInjector<AcceptPoliciesFragment> {

        // A parent component uses this factory to build one injector for the fragment instance
        // passed to it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcceptPoliciesFragment> {
        }
    }
}

/*
 * Registers AcceptPoliciesFragment with dagger-android, which generates a subcomponent for it
 * whose bindings include those of AuthenticationModule.
 */
package com.norriria.watts.injection

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.feature.authentication.presentation.acceptpolicies.AcceptPoliciesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@StabilityInferred(parameters = 1)
abstract class FragmentBuilder {

    @ContributesAndroidInjector(modules = [AuthenticationModule::class])
    abstract fun bindAcceptPoliciesFragment() : AcceptPoliciesFragment
}

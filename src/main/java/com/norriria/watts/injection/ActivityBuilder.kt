/*
 * Registers Dagger Android subcomponents for the two activities so that each can be
 * member-injected from the application graph. The dashboard subcomponent also installs the two
 * listed modules, whose bindings are visible only inside that subcomponent.
 */
package com.norriria.watts.injection

import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.DashboardActivityModule
import com.norriria.watts.velvonex.feature.testingpage.di.TestingPageModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

import androidx.compose.ui.ExperimentalComposeUiApi

@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector()
    internal abstract fun bindAuthorizationActivity(): AuthorizationActivity

    /**
     * The experimental Compose UI marker carries its opt-in requirement onto this declaration.
     */
    @ExperimentalComposeUiApi
    @ContributesAndroidInjector(
        modules = [
            DashboardActivityModule::class,
            TestingPageModule::class
        ]
    )
    abstract fun bindDashboardActivity(): DashboardActivity
}

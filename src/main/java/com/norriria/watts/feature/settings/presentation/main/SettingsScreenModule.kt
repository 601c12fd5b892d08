/*
 * Declares, for dagger.android, which settings screens get their own injector subcomponent and
 * which extra modules each subcomponent includes. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent for the returned fragment type, so a DaggerFragment of that type
 * has its @Inject fields filled when it attaches. The data download fragments share
 * SettingsUserDataModule, while the privacy policy, terms and consent screens share GdprModule.
 */
package com.norriria.watts.feature.settings.presentation.main

import com.norriria.watts.feature.settings.presentation.gdpr.GdprModule
import com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentFragment
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyFragment
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsFragment
import com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsFragment
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeFragment
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataFragment
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.SettingsUserDataModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsScreenModule {

    /**
     * Lists no extra modules, so the error handler and view-model factory this fragment injects
     * must come from bindings the enclosing component already provides.
     */
    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): UserSettingsFragment

    @ContributesAndroidInjector(modules = [SettingsUserDataModule::class])
    abstract fun bindDownloadUserDataFragment(): DownloadUserDataFragment

    @ContributesAndroidInjector(modules = [SettingsUserDataModule::class])
    abstract fun bindDownloadUserDataCodeFragment(): DownloadUserDataCodeFragment

    @ContributesAndroidInjector(modules = [GdprModule::class])
    abstract fun bindPrivacyPolicyFragment(): PrivacyPolicyFragment

    @ContributesAndroidInjector(modules = [GdprModule::class])
    abstract fun bindTermsAndConditionsFragment(): TermsAndConditionsFragment

    @ContributesAndroidInjector(modules = [GdprModule::class])
    abstract fun bindTermsAndConditionsDetailsFragment(): TermsAndConditionsDetailsFragment

    @ContributesAndroidInjector(modules = [GdprModule::class])
    abstract fun bindPrivacyPolicyDetailsFragment(): PrivacyPolicyDetailsFragment

    /**
     * This is a privacy policy details screen, yet it uses SettingsUserDataModule rather than
     * GdprModule, like the other fragments in the userdata package.
     */
    @ContributesAndroidInjector(modules = [SettingsUserDataModule::class])
    abstract fun bindPrivacyPolicyDetailsUserDataFragment(): PrivacyPolicyDetailsUserDataFragment

    @ContributesAndroidInjector(modules = [GdprModule::class])
    abstract fun bindConsentFragment(): ConsentFragment
}

/*
 * Declares a Dagger module whose three abstract methods, each marked @ContributesAndroidInjector,
 * make Dagger generate an injector subcomponent for each of the three add-location fragments.
 */
package com.norriria.watts.feature.location.presentation

import com.norriria.watts.feature.location.presentation.addlocation.LocationDetailsFragment
import com.norriria.watts.feature.location.presentation.addlocation.LocationHeatingOptionsFragment
import com.norriria.watts.feature.location.presentation.addlocation.SelectLocationFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddLocationActivityModule {

    /**
     * Only the return type matters here; these methods are never called, and their bodies are
     * generated by Dagger.
     */
    @ContributesAndroidInjector
    abstract fun bindLocationDetailsFragment(): LocationDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindLocationHeatingOptionsFragment(): LocationHeatingOptionsFragment

    @ContributesAndroidInjector
    abstract fun bindSelectLocationFragment(): SelectLocationFragment
}

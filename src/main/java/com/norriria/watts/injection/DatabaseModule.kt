/*
 * Builds the WattsDatabase once per component through Builder.build, so every consumer, including
 * the settings DAO provider, shares one instance.
 */
package com.norriria.watts.injection

import com.norriria.watts.core.database.Builder
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.util.WattsApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun providesRoomDatabase(application: WattsApplication): WattsDatabase =
        Builder.build(application)
}

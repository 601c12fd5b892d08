/*
 * Gives Dagger a single VelvoNexBottomNavigationState per singleton component, so every injection
 * site shares it.
 */
package com.norriria.watts.feature.dashboard.bottomnavigation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class VelvoNexBottomNavigationModule {
    @Provides
    @Singleton
    fun provideVelvoNexBottomNavigationState(): VelvoNexBottomNavigationState = VelvoNexBottomNavigationState()
}

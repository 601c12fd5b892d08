/*
 * Dagger module that binds WorkRepository to JetpackWorkRepository; with no scope annotation, each
 * injection builds a new instance from the Synchronisations already in the graph.
 */
package com.norriria.watts.core.work.di

import com.norriria.watts.core.synchronisations.Synchronisations
import com.norriria.watts.core.work.data.JetpackWorkRepository
import com.norriria.watts.core.work.domain.WorkRepository
import dagger.Module
import dagger.Provides

@Module
object CoreWorkModule {
    @Provides
    fun provideWorkRepository(synchronisationsService: Synchronisations): WorkRepository {
        return JetpackWorkRepository(synchronisationsService)
    }
}

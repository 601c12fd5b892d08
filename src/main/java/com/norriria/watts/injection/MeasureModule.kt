/*
 * Provides three singletons: the measure repository backed by secure storage, a converter factory
 * built on that repository, and a fixed currency. Because the repository is scoped, the converter
 * factory and every other consumer share one instance of it.
 */
package com.norriria.watts.injection

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.measure.domain.MeasureRepository
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 1)
class MeasureModule {

    @Provides
    @Singleton
    fun provideInstallationConverterFactory(
        repository: MeasureRepository
    ): InstallationConverterFactory {
        return InstallationConverterFactory(repository)
    }

    @Provides
    @Singleton
    fun provideRepository(secureStorage: SecureStorage): MeasureRepository {
        return MeasureRepositoryImpl(secureStorage)
    }

    @Provides
    @Singleton
    fun provideCurrencyRepository(): CurrencyRepository =
        object : CurrencyRepository {
            // The getter returns the same ISO 4217 code, the Danish krone's, on every call, and
            // nothing configures it.
            override val currencyIsoCode: String
                get() = "DKK"
        }
}

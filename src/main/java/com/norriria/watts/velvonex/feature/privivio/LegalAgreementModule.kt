/*
 * Wires the PriviVio legal-agreement data stack for Dagger: a Retrofit API feeds a remote data
 * source, three DAOs feed a local data source, and both join the legal agreement action source and
 * secure storage in one PriviVioRepositoryImpl. Each provider is a @Singleton, so within its
 * component every piece is built once and shared by all of its dependents. The providers sit in
 * the companion object because the module class itself is abstract.
 */
package com.norriria.watts.velvonex.feature.privivio

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.legacy.entity.ConsentDao
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioLocalDataSource
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioRemoteDataSource
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioRepositoryImpl
import com.norriria.watts.velvonex.feature.privivio.data.local.PriviVioLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.privivio.data.remote.PriviVioApi
import com.norriria.watts.velvonex.feature.privivio.data.remote.PriviVioRemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class LegalAgreementModule {

    companion object {
        @Provides
        @Singleton
        fun providePriviVioApi(
            @Named("KEY_VELVONEX_NETWORKING_MODULE") retrofit: Retrofit
        ): PriviVioApi {
            // The reified create() extension infers PriviVioApi from the return type; the Retrofit
            // used is the one bound under that exact name qualifier, so changing the string picks
            // a different instance or fails the graph.
            return retrofit.create()
        }

        @Provides
        @Singleton
        fun providePriviVioLocalDataSource(
            termsAndConditionsDao: TermsAndConditionsDao,
            privacyPolicyDao: PrivacyPolicyDao,
            consentDao: ConsentDao): PriviVioLocalDataSource {
            return PriviVioLocalDataSourceImpl(
                termsAndConditionsDao,
                privacyPolicyDao,
                consentDao
            )
        }

        @Provides
        @Singleton
        fun providePriviVioRemoteDataSource(
            priviVioApi: PriviVioApi,
            logger: Logger): PriviVioRemoteDataSource {
            return PriviVioRemoteDataSourceImpl(priviVioApi, logger)
        }

        @Provides
        @Singleton
        fun providePriviVioRepository(
            priviVioRemoteDataSource: PriviVioRemoteDataSource,
            priviVioLocalDataSource: PriviVioLocalDataSource,
            legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
            secureStorage: SecureStorage): PriviVioRepository {
            // Returned as the PriviVioRepository interface, so dependents ask for the interface
            // and this provider decides the implementation and its four collaborators.
            return PriviVioRepositoryImpl(
                priviVioRemoteDataSource,
                priviVioLocalDataSource,
                legalAgreementActionLocalDataSource,
                secureStorage
            )
        }
    }
}

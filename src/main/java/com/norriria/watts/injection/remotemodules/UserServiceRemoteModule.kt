/*
 * Dagger module for users and legal agreements. It creates the UserService from the named Retrofit
 * instance and takes the consent, privacy policy, terms, legal-agreement-action and user DAOs from
 * the shared WattsDatabase. It wraps the last two DAOs in local data sources and combines them
 * with secure storage and the network error formatter into the UserRepository. Every provider here
 * is @Singleton, so each object is built once per component and shared. Dagger matches
 * dependencies by type, so the order of the providers in the class has no effect.
 */
package com.norriria.watts.injection.remotemodules

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.ConsentDao
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao
import com.norriria.watts.core.database.legacy.entity.UserDao
import com.norriria.watts.feature.authentication.data.UserRepositoryImpl
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.remote.service.UserService
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.util.UserValidatorHelper

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class UserServiceRemoteModule {

    @Singleton
    @Provides
    fun provideUserAuthorizationService(@Named("KEY_NETWORKING_MODULE") retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    @Singleton
    @Provides
    fun provideConsentDao(wattsDatabase: WattsDatabase): ConsentDao = wattsDatabase.consentDao()

    @Singleton
    @Provides
    fun providePrivacyPolicyDao(wattsDatabase: WattsDatabase): PrivacyPolicyDao = wattsDatabase.privacyPolicyDao()

    @Singleton
    @Provides
    fun provideTermsAndConditionsDao(wattsDatabase: WattsDatabase): TermsAndConditionsDao = wattsDatabase.termsAndConditionsDao()

    /**
     * Takes the DAO from provideLegalAgreementActionDao below, and this data source in turn feeds
     * provideUserRepository.
     */
    @Singleton
    @Provides
    fun provideLegalAgreementActionsDataSource(
        legalAgreementActionDao: LegalAgreementActionDao
    ): LegalAgreementActionLocalDataSource {
        return LegalAgreementActionLocalDataSource(legalAgreementActionDao)
    }

    @Singleton
    @Provides
    fun provideLegalAgreementActionDao(wattsDatabase: WattsDatabase): LegalAgreementActionDao {
        return wattsDatabase.legalAgreementActionDao()
    }

    /**
     * Has no inputs, so every class that injects it gets the same instance.
     */
    @Singleton
    @Provides
    fun provideUserValidatorHelper(): UserValidatorHelper {
        return UserValidatorHelper()
    }

    @Singleton
    @Provides
    fun provideUserDao(wattsDatabase: WattsDatabase): UserDao {
        return wattsDatabase.userDao()
    }

    @Singleton
    @Provides
    fun provideUserLocalDataSource(userDao: UserDao): UserLocalDataSource {
        return UserLocalDataSource(userDao = userDao)
    }

    /**
     * UserRepositoryImpl receives these values by position, in a different order from this
     * parameter list: secure storage comes after the two local data sources. If either list is
     * reordered, each argument must still land on the parameter of the matching type.
     */
    @Singleton
    @Provides
    fun provideUserRepository(
        userService: UserService,
        secureStorage: SecureStorage,
        userLocalDataSource: UserLocalDataSource,
        legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
        networkErrorFormatter: NetworkErrorFormatter
    ): UserRepository {
        return UserRepositoryImpl(
            userService,
            userLocalDataSource,
            legalAgreementActionLocalDataSource,
            secureStorage,
            networkErrorFormatter
        )
    }
}

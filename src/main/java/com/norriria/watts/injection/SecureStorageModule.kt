/*
 * Provides one SecureStorageImpl per component, backed by a private preferences file taken from
 * the application.
 */
package com.norriria.watts.injection

import android.content.Context

import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.util.WattsApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SecureStorageModule {
    @Singleton
    @Provides
    fun provideSecureStorage(application: WattsApplication): SecureStorage {
        // The file name identifies the data on disk. Renaming it would leave earlier stored values
        // unread in the old file.
        val sharedPreferences =
            application.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)
        return SecureStorageImpl(sharedPreferences)
    }
}

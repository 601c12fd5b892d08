/*
 * Dagger module that supplies NetworkErrorFormatterImpl wherever a NetworkErrorFormatter is
 * injected.
 */
package com.norriria.watts.common

import dagger.Module
import dagger.Provides

@Module
class NetworkErrorFormatterModule {
    @Provides
    fun provideNetworkErrorFormatter(): NetworkErrorFormatter {
        return NetworkErrorFormatterImpl()
    }
}

/*
 * Tells Dagger to satisfy requests for StringEncoder and StringDecoder with UriEncoder and
 * UriDecoder, so callers depend only on the interfaces and share one percent-encoding scheme.
 */
package com.norriria.watts.core.navigation.di

import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.core.navigation.encoder.StringEncoder
import com.norriria.watts.core.navigation.encoder.UriEncoder
import dagger.Binds
import dagger.Module

@Module
internal abstract class NavigationModule {

    @Binds
    abstract fun bindStringEncoder(
        uriEncoder: UriEncoder
    ): StringEncoder

    @Binds
    abstract fun bindStringDecoder(
        uriDecoder: UriDecoder
    ): StringDecoder
}

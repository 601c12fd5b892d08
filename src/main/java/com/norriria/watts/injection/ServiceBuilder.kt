/*
 * Registers a Dagger Android subcomponent so the messaging service can be member-injected from the
 * application graph.
 */
package com.norriria.watts.injection

import com.norriria.watts.feature.firebasemessaging.WattsFirebaseMessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {

    @ContributesAndroidInjector
    abstract fun bindFirebaseMessagingService(): WattsFirebaseMessagingService

}

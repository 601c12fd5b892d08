/*
 * Dagger qualifier for the IoDispatcher binding; BINARY retention suffices for processing.
 */
package com.norriria.watts.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

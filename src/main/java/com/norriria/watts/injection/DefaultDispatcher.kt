/*
 * Dagger qualifier separating same-typed bindings; BINARY retention keeps it in bytecode.
 */
package com.norriria.watts.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

package com.norriria.watts.velvonex.network.types

import kotlin.reflect.KClass

/** Names the body type a service method's error responses are decoded into. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType(val type: KClass<out ResponseError>)

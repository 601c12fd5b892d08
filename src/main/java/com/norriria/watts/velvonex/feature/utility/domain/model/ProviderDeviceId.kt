/*
 * Inline wrapper that gives a device id String its own compile-time type, usually without boxing
 * at runtime.
 */
package com.norriria.watts.velvonex.feature.utility.domain.model

@JvmInline
value class ProviderDeviceId(val value: String)

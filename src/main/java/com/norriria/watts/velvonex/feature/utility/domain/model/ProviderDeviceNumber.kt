/*
 * Inline wrapper that keeps device numbers type-distinct from device ids while still holding a
 * plain String.
 */
package com.norriria.watts.velvonex.feature.utility.domain.model

@JvmInline
value class ProviderDeviceNumber(val value: String)

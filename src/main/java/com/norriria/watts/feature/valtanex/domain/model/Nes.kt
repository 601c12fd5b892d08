/*
 * Wraps raw key bytes as an inline MeterKey, exposed through value.
 */
package com.norriria.watts.feature.valtanex.domain.model

@JvmInline
value class Nes(override val value: ByteArray) : MeterKey

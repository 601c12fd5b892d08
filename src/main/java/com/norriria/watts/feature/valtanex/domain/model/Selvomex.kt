/*
 * Selvomex is one MeterKey type, wrapping its raw key bytes inline.
 */
package com.norriria.watts.feature.valtanex.domain.model

@JvmInline
value class Selvomex(override val value: ByteArray): MeterKey

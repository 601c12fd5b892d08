/*
 * Gives the meter identifier string a distinct type, inlined where possible.
 */
package com.norriria.watts.feature.valtanex.domain.model

@JvmInline
value class MeterID(val value: String)

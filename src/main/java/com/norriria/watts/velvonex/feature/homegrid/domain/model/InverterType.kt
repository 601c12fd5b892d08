/*
 * Wraps an inverter type string so it gets its own distinct type.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

@JvmInline
value class InverterType(val value: String )

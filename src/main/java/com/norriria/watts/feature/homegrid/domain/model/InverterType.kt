/*
 * Typed wrapper that keeps inverter type strings apart from other strings.
 */
package com.norriria.watts.feature.homegrid.domain.model

@JvmInline
value class InverterType(val value: String)

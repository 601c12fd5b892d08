/*
 * Wraps an integer signal reading in its own type, unboxed where possible.
 */
package com.norriria.watts.feature.homegrid.domain

@JvmInline
value class SignalStrength(val value: Int)

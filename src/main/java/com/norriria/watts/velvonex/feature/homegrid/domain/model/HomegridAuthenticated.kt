/*
 * Wraps a Boolean as a distinct inline type, so it cannot be passed where a plain Boolean is
 * expected.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

@JvmInline
value class HomegridAuthenticated(
    val value: Boolean
)

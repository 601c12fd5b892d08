/*
 * Wraps a Boolean authentication flag as its own distinct type.
 */
package com.norriria.watts.feature.homegrid.domain.model

@JvmInline
value class HomegridAuthenticated(val value: Boolean)

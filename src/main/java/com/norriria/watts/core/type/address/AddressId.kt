/*
 * Wraps an address id string in an inline type with no checks.
 */
package com.norriria.watts.core.type.address

import kotlin.jvm.JvmInline

@JvmInline
value class AddressId(val value: String)

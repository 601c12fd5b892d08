/*
 * Wraps a postal code string inline and accepts any string, even a blank one.
 */
package com.norriria.watts.core.type.address

import kotlin.jvm.JvmInline

@JvmInline
value class PostalCode(val value: String)

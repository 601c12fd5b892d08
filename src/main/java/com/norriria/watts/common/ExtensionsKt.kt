/*
 * Adds a property that returns its receiver unchanged, so a `when` read through it becomes an
 * expression that must cover every case.
 */
package com.norriria.watts.common

val <T> T.exhaustive: T
    get() = this

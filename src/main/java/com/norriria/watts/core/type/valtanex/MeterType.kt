/*
 * The two meter kinds, SELVOMEX and NES, as enum constants.
 */
package com.norriria.watts.core.type.valtanex

enum class MeterType {
    SELVOMEX,
    NES,
}

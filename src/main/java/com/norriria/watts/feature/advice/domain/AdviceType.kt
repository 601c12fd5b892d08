/*
 * Three advice types, each carrying a fixed integer category code 0–2.
 */
package com.norriria.watts.feature.advice.domain

enum class AdviceType(val category: Int) {
    Both(0),
    AlwaysOn(1),
    NormalUsers(2)
}

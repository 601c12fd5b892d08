/*
 * Six advice subcategories, mapped to integer codes zero through five.
 */
package com.norriria.watts.feature.advice.domain

enum class SubCategory(val category: Int) {
    Appliances(0),
    Heating(1),
    Lighting(2),
    Electronic(3),
    Entertainment(4),
    NoValue(5),
}

/*
 * Lists four time spans in ascending length, from day to year.
 */
package com.norriria.watts.velvonex

enum class Granularity {
    DAY,
    WEEK,
    MONTH,
    YEAR,
}

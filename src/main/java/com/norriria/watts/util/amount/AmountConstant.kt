package com.norriria.watts.util.amount

// Number of decimal places used by default when rounding amounts
const val SCALE_UNIT_DEFAULT = 1
/**
 * Text shown in place of a value that is not displayed.
 */
const val DO_NOT_DISPLAY_TEXT = "-"
/**
 * Joins two strings with a single space.
 */
const val DEFAULT_AMOUNT_TEXT_FORMAT = "%s %s"

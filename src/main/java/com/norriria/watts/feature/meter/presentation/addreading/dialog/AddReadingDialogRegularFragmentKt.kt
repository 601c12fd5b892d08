/*
 * Argument keys for the add-reading dialogs; the regular pair also names the values injected into
 * AddReadingRegularViewModel.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog

const val KEY_ADD_READING_REGULAR_METER = "KEY_ADD_READING_REGULAR_METER"

const val KEY_ADD_READING_REGULAR_PERIOD_DATE = "KEY_ADD_READING_REGULAR_PERIOD_DATE"

const val KEY_ADD_READING_ADDITIONAL_METER = "KEY_ADD_READING_ADDITIONAL_METER"

const val KEY_ADD_READING_ADDITIONAL_PERIOD_DATE = "KEY_ADD_READING_ADDITIONAL_PERIOD_DATE"

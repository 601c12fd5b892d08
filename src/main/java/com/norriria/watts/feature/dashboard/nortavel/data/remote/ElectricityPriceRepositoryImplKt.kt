/*
 * Holds an internal constant shared within this module.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

internal const val INITIAL_DATE_TO_DAYS_FROM_NOW = 3L

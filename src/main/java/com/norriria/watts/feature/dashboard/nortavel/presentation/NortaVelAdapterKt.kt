/*
 * Page positions shared by the adapter's fragment and title lookups.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

const val INDEX_DAILY_FRAGMENT = 0

const val INDEX_MONTHLY_FRAGMENT = 1

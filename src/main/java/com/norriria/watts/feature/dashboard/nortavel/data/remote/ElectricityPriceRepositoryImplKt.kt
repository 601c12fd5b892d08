package com.norriria.watts.feature.dashboard.nortavel.data.remote

private const val INITIAL_DATE_TO_DAYS_FROM_NOW = 3L

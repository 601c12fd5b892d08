package com.norriria.watts.velvonex.feature.privivio.domain

/** Where the backend stands with gathering the user's data for export. */
enum class UserDataAggregationTransactionStatus { None, NotStarted, InProgress, Completed }

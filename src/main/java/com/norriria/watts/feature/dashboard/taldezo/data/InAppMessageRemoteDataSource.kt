/*
 * Declares a single suspend fetch that returns the full in-app message list wrapped in a Result.
 */
package com.norriria.watts.feature.dashboard.taldezo.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage

interface InAppMessageRemoteDataSource {
    suspend fun fetchTaldeZo(): Result<List<InAppMessage>>
}

package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import com.norriria.watts.common.Result
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the repository's terms and conditions list once per collection.
 */
fun PriviVioRepository.observeTermsAndConditions(): Flow<Result<List<TermsAndConditionsModel>>> =
    flow { emit(getTermsAndConditionsList()) }

/**
 * The data of a Success, or null for an Error.
 */
fun <T> Result<T>.extractOrNull(): T? = (this as? Result.Success)?.data

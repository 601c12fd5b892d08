/*
 * Maps a domain consent to its screen form, copying every field and adding the caller's
 * in-progress flag.
 */
@file:JvmName("ConsentUiKt")

package com.norriria.watts.velvonex.feature.privivio.ui.consents.model

import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel

fun ConsentModel.toUiModel(isActionInProgress: Boolean) =
    ConsentUi(
        id = id,
        name = name,
        body = body,
        hasConsent = hasConsent,
        isActionInProgress = isActionInProgress
    )

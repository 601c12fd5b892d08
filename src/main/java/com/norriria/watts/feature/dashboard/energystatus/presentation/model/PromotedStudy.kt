package com.norriria.watts.feature.dashboard.energystatus.presentation.model

/** The compliance study the energy status screen promotes. */
data class PromotedStudy(val studyId: String)

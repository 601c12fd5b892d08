/*
 * Maps domain terms and conditions to UI models, newest first, ending each version the day before
 * the next newer version's release.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model

import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import java.time.ZoneId

fun List<TermsAndConditionsModel>.toUiModel(timeZone: ZoneId): List<TermsAndConditionsUi> {
    val sortedTermsAndConditions = sortedByDescending { it.releaseDate }
    return sortedTermsAndConditions
        .mapIndexed { i, termsAndConditionsModel ->
            val nextTermsAndConditions = sortedTermsAndConditions.getOrNull(i - 1)

            TermsAndConditionsUi(
                id = termsAndConditionsModel.id,
                name = termsAndConditionsModel.name,
                startDate = termsAndConditionsModel.releaseDate.atZone(timeZone),
                endDate = nextTermsAndConditions?.releaseDate?.atZone(timeZone)?.minusDays(1)
            )
        }
}

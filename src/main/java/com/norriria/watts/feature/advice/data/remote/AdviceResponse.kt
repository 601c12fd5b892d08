/*
 * Defines the shape of one advice record from the remote advice endpoint and converts it to the
 * domain Advice, turning its integer codes into enum values.
 */
package com.norriria.watts.feature.advice.data.remote

import androidx.annotation.Keep
import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceType
import com.norriria.watts.feature.advice.domain.SubCategory

/**
 * Keep stops code shrinking from removing or renaming this class or its fields.
 */
@Keep
data class AdviceResponse(
    val adviceId: String,
    val clickBaitHeader: String,
    val adviceHeader: String,
    val subCategori: Int,
    val adviceTxt: String,
    val impactFactor: Double,
    val implementFactor: Double,
    val costFactor: Double,
    val adviceType: Int,
    val isDeletedMarked: Boolean,
    val languageName: String?
)

fun AdviceResponse.toDomainModel(): Advice {
    return Advice(
        id = adviceId,
        clickbaitHeader = clickBaitHeader,
        adviceHeader = adviceHeader,
        subCategory = SubCategory.values().firstOrNull {
            // Picks the first SubCategory whose category equals the code; an unmatched code
            // becomes NoValue instead of throwing.
            it.category == subCategori
        } ?: SubCategory.NoValue,
        adviceText = adviceTxt,
        impactFactor = impactFactor,
        implementFactor = implementFactor,
        costFactor = costFactor,
        adviceType = AdviceType.values().firstOrNull {
            // An unmatched adviceType code defaults to Both, so an unknown value still yields an
            // Advice.
            it.category == adviceType
        }?: AdviceType.Both,
        isMarkedDeleted = isDeletedMarked,
        languageName = languageName
    )
}

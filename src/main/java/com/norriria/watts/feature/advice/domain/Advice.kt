/*
 * Domain model of one advice, built from AdviceResponse with its integer codes replaced by
 * SubCategory and AdviceType values.
 */
package com.norriria.watts.feature.advice.domain

data class Advice(
    val id: String,
    val clickbaitHeader: String,
    val adviceHeader: String,
    val subCategory: SubCategory,
    val adviceText: String,
    val impactFactor: Double,
    val implementFactor: Double,
    val costFactor: Double,
    val adviceType: AdviceType,
    val isMarkedDeleted: Boolean,
    val languageName: String?
)

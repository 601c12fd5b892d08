/*
 * Two-way mapping between stored AdviceEntity rows and domain Advice. Fields are copied one to
 * one, and the subCategory and adviceType enums are stored as their category codes.
 */
package com.norriria.watts.feature.advice.data.local

import com.norriria.watts.core.database.legacy.entity.AdviceEntity
import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceType
import com.norriria.watts.feature.advice.domain.SubCategory

// Unknown stored category codes fall back to SubCategory.NoValue and AdviceType.Both.
fun AdviceEntity.toAdvice(): Advice {
    return Advice(
        id = this.id,
        clickbaitHeader = this.clickBaitHeader,
        adviceHeader = this.adviceHeader,
        subCategory = SubCategory.values().find { it.category == this.subCategory } ?: SubCategory.NoValue,
        adviceText = this.adviceText,
        impactFactor = this.impactFactor,
        implementFactor = implementFactor,
        costFactor = this.costFactor,
        adviceType = AdviceType.values().find { it.category == this.adviceType } ?: AdviceType.Both,
        isMarkedDeleted = this.isDeleted,
        languageName = this.languageName
    )
}

/**
 * The reverse mapping writes each enum's category code. Reading it back with toAdvice gives the
 * same constant whenever that code belongs to only one constant.
 */
fun Advice.toEntity(): AdviceEntity {
    return AdviceEntity(
        id = this.id,
        clickBaitHeader = this.clickbaitHeader,
        adviceHeader = this.adviceHeader,
        subCategory = this.subCategory.category,
        adviceText = this.adviceText,
        impactFactor = this.impactFactor,
        implementFactor = this.implementFactor,
        costFactor = this.costFactor,
        adviceType = this.adviceType.category,
        isDeleted = this.isMarkedDeleted,
        languageName = this.languageName
    )
}

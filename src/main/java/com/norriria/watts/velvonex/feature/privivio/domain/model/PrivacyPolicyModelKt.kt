/*
 * Converts a PrivacyPolicyEntity into a PrivacyPolicyModel by copying four fields and taking text
 * from the caller; JvmName fixes the Java class name.
 */
@file:JvmName("PrivacyPolicyModelKt")

package com.norriria.watts.velvonex.feature.privivio.domain.model

import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyEntity

fun PrivacyPolicyEntity.toDomainModel(
    text: List<Pair<String, String>>
) = PrivacyPolicyModel(
    legalAgreementId = legalAgreementId,
    id = id,
    name = name,
    title = title,
    text = text
)

/*
 * Flat privacy policy record that holds its text as ordered string pairs.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

data class PrivacyPolicyModel(
    val legalAgreementId: String,
    val id: Int,
    val name: String,
    val title: String,
    val text: List<Pair<String, String>>,
)

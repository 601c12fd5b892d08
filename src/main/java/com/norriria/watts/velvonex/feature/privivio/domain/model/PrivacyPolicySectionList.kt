/*
 * Holds the parsed privacy policy sections and turns each one into a display item tagged with the
 * given agreement id, keeping the input order.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicySectionList(
    @SerializedName("PrivacyPolicySections")
    val sections: List<PrivacyPolicySection>,
) {
    // Sub-section 7 holds the user data policy; every other section is shown generically.
    fun getSubPolicies(agreementId: String): List<PrivacyPolicyItem> = sections.map {
        // Only the exact value 7 selects the user data item, so a section numbered 8 becomes
        // Generic.
        if (it.subSection == 7) {
            PrivacyPolicyItem.UserData(
                agreementId,
                it.subSection,
                it.title,
                it.textSections
            )
        } else {
            PrivacyPolicyItem.Generic(
                agreementId,
                it.subSection,
                it.title,
                it.textSections
            )
        }
    }
}

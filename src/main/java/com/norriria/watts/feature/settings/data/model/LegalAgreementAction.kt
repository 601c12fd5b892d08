/*
 * Integer codes for the action sent with a legal agreement request.
 */
package com.norriria.watts.feature.settings.data.model

object LegalAgreementAction {
    const val NONE: Int = 0
    const val ACCEPTED: Int = 1
    const val DECLINED: Int = 2
}

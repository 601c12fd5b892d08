/*
 * Integer codes recording how the user responded to a legal agreement.
 */
package com.norriria.watts.velvonex.feature.privivio.data.model

object LegalAgreementAction {
    const val NONE = 0
    const val ACCEPTED = 1
    const val DECLINED = 2
}

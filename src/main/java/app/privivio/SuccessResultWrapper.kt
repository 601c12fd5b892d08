/*
 * Wraps a list of legal agreements as a successful Result.
 */
package app.privivio

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement

fun wrapSuccess(items: List<LegalAgreement>) = Result.Success(items)

/*
 * Builds a terms and conditions model from an agreement entity and its text sections, keeping the
 * sections in order as header to body pairs.
 */
package app.privivio

import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsEntity
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsTextEntity
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel

class TermsAndConditionsModelMapper(
    private val legalAgreement: TermsAndConditionsEntity?,
    private val termsAndConditions: String,
) : suspend (List<TermsAndConditionsTextEntity>) -> TermsAndConditionsModel? {
    override suspend operator fun invoke(entities: List<TermsAndConditionsTextEntity>): TermsAndConditionsModel? {
        // When no agreement entity was supplied, the result is null whatever the text list holds.
        // An empty text list still yields a model.
        return legalAgreement?.let {
            TermsAndConditionsModel(
                termsAndConditions,
                it.releaseDate,
                it.name,
                it.title,
                entities.map { entity -> entity.header to entity.body }
            )
        }
    }
}

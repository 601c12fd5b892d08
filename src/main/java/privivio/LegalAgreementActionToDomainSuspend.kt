package privivio

import com.norriria.watts.feature.authentication.data.remote.model.LegalAgreementActionRemote
import com.norriria.watts.feature.authentication.data.remote.model.toDomainModel

class LegalAgreementActionToDomainSuspend {
    suspend operator fun invoke(action: LegalAgreementActionRemote) = action.toDomainModel()
}

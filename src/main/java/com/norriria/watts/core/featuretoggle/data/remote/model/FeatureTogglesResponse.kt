/*
 * Gson-mapped shape of one feature toggle entry from the API, with both fields nullable since the
 * JSON may omit them; asFeatureToggle checks them and builds the domain toggle.
 */
package com.norriria.watts.core.featuretoggle.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.featuretoggle.domain.model.FeatureToggle
import kotlin.jvm.Throws

@Keep
data class FeatureTogglesResponse(
    @SerializedName("featureName")
    val featureName: FeatureName?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
) {
    /**
     * A null field raises InvalidApiDataException; the remote data source catches any exception
     * from this call and skips that entry.
     */
    @Throws(InvalidApiDataException::class)
    fun asFeatureToggle(): FeatureToggle {
        val featureName = featureName
            ?: throw InvalidApiDataException("Feature toggle response is missing [featureName] field")
        val isEnabled = isEnabled
            ?: throw InvalidApiDataException("Feature toggle response is missing [isEnabled] field")
        return FeatureToggle(
            feature = featureName.asFeature(),
            isEnabled = isEnabled
        )
    }
}

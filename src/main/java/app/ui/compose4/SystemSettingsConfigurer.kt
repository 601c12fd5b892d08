/*
 * Configures the system settings screen's inputs and save action on a view model, with the index
 * deciding what the object passed to invoke is set up as. Index 0 seeds the fuse rating input from
 * the stored settings. Index 1 seeds the PV plant size text input and parses that text on
 * validation. Any other index wires a handler over both inputs, which calls saveSettings only once
 * both input results are Success and a fuse rating is chosen.
 */
package app.ui.compose4

import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.core.common.interaction.InputConfig
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupInvalidPvPlantSizeTypedException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel

class SystemSettingsConfigurer(
    val model: BaseHomegridSystemSettingsViewModel,
    val index: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (index) {
            // Fuse rating input, seeded from the stored settings
            0 -> {
                // The cast is unchecked, so p0 must be an InputConfig here. Seeding emits only for
                // a successful settings result with a non-null fuse rating; otherwise nothing is
                // emitted.
                val config = p0 as InputConfig<FuseRating?, FuseRating?>
                config.updatedBy(
                    this.model.systemSettings
                ) { flowCollector, result ->
                    if (result is Result.Success) {
                        (result.data.fuseRating?.let { fuseRating ->
                            flowCollector.emit(
                                Result.Success(
                                    fuseRating
                                )
                            )
                        } ?: Unit)
                    }
                }
                // Validation accepts any value, including null; a missing fuse rating is rejected
                // only later, in the save handler.
                config.validate { fuseRating -> Result.Success(fuseRating) }
            }
            // PV plant size input, edited as text and parsed on validation
            1 -> {
                val config = p0 as InputConfig<String, PvPlantSize>
                config.updatedBy(
                    this.model.systemSettings
                ) { flowCollector, result ->
                    val pvPlantSize = (result as? Result.Success)?.data?.pvPlantSize
                    // A settings result that is not Success, or that has no PV size, emits
                    // nothing; a size of 12.5 is emitted as the text "12.5".
                    if (pvPlantSize != null) {
                        flowCollector.emit(
                            Result.Success(
                                pvPlantSize.value.toString()
                            )
                        )
                    }
                }
                config.validate { str ->
                    try {
                        // Any exception from parsing the text or constructing the size becomes an
                        // Error, for example for empty text or "abc"; "12.5" gives
                        // PvPlantSize(12.5).
                        Result.Success(PvPlantSize(str.toDouble()))
                    } catch (exception: Exception) {
                        Result.Error(HomegridSetupInvalidPvPlantSizeTypedException(exception))
                    }
                }
            }
            else -> {
                (p0 as ActionConfig<Any?>).handler(
                    this.model.inputFuseRating,
                    this.model.inputPvPlantSize
                ) { fuseRatingResult, pvPlantSizeResult ->
                    when (fuseRatingResult) {
                        is Result.Error -> fuseRatingResult
                        is Result.Loading -> fuseRatingResult
                        is Result.Success -> {
                            val fuseRating = fuseRatingResult.data
                            // The fuse rating result is checked first, so when both inputs are
                            // Error, the fuse rating's error is the one returned.
                            when (pvPlantSizeResult) {
                                is Result.Error -> pvPlantSizeResult
                                is Result.Loading -> pvPlantSizeResult
                                is Result.Success -> {
                                    val pvPlantSize = pvPlantSizeResult.data
                                    if (fuseRating == null) {
                                        Result.Error(Exception("Must select fuse rating"))
                                    } else {
                                        this.model.saveSettings(fuseRating, pvPlantSize)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return Unit
    }
}

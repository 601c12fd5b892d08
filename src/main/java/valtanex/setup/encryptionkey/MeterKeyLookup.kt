/*
 * Parses entered key text, converting the use case's Kotlin Result into the app's Result.
 */
package valtanex.setup.encryptionkey

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel

/**
 * Blank input such as "  " returns Loading without calling the parser.
 */
fun MeterKeyLookup(viewModel: ValtaNexSetupEncryptionKeyViewModel): suspend (String) -> Result<*> =
    { input: String ->
        if (input.isBlank()) Result.Loading else viewModel.parseSelvomexMeterKeyUseCase(
            input
        ).fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Error(it) })
    }

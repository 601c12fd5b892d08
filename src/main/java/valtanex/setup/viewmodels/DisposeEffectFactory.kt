package valtanex.setup.viewmodels

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel

class DisposeEffectFactory(
    private val viewModel: ValtaNexWifiSetupViewModel,
    private val variant: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Both branches register the same cleanup, so variant changes nothing here. Compose calls
     * viewModel.onDispose when the effect leaves composition or its keys change.
     */
    override fun invoke(disposable: DisposableEffectScope): DisposableEffectResult {
        // Variant 0 serves the setup wifi screen, any other the card settings wifi configuration screen
        return when (variant) {
            0 -> disposable.onDispose { viewModel.onDispose() }
            else -> disposable.onDispose { viewModel.onDispose() }
        }
    }
}

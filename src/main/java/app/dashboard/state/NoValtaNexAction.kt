package app.dashboard.state

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState

class NoValtaNexAction(
    private val state: DashboardUiState,
    private val onNoValtaNex: () -> Unit,
) {
    fun execute() {
        // Only the NoValtaNex state triggers the callback; every other state is ignored.
        when (state) {
            is DashboardUiState.NoValtaNex -> {
                onNoValtaNex()
            }

            else -> Unit
        }
    }
}

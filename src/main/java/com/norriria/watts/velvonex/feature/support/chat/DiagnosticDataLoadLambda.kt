/*
 * Replaces the shared state flow's value with whatever the view model's diagnostic data assembler
 * collects.
 */
package com.norriria.watts.velvonex.feature.support.chat

import kotlinx.coroutines.flow.MutableStateFlow

internal class DiagnosticDataLoadLambda(
    private val flow: MutableStateFlow<Any?>,
    private val viewModel: SupportChatViewModel,
) {
    suspend operator fun invoke() {
        flow.value = viewModel.diagnosticDataAssembler.collectDiagnosticData()
    }
}

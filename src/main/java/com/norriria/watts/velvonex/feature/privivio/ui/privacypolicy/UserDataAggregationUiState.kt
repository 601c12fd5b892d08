/*
 * Lists the four states the screen switches on. Error holds an optional throwable, and
 * ReadyAndSent holds the verification code that is shown to the user.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.compose.runtime.Immutable

@Immutable
public sealed class UserDataAggregationUiState {
    public data object Loading : UserDataAggregationUiState()

    @Immutable
    public data class Error(val throwable: Throwable?) : UserDataAggregationUiState()

    @Immutable
    public data object ReadyNotSent : UserDataAggregationUiState()

    @Immutable
    public data class ReadyAndSent(val verificationCode: String) : UserDataAggregationUiState()
}

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.exception.StartLiveModeException
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Keeps live mode started: a failed start is retried up to five times one second apart,
// a successful one is repeated every four minutes.
class ObserveRealtimeDataCoroutine(
    val observeUseCase: ObserveRealtimeDataUseCase,
    val startLiveModeArg1: String,
    val startLiveModeArg2: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var attempt = 1
        var result = observeUseCase.valtaNexRepository.startLiveMode(startLiveModeArg1, startLiveModeArg2)
        
        // The loop never ends normally; it leaves only by throwing.
        while (true) {
            // attempt takes the values 1 to 5 here, so a failing start means six calls and five
            // seconds of waiting before giving up.
            if (result.isFailure && attempt <= 5) {
                delay(1000)
                result = observeUseCase.valtaNexRepository.startLiveMode(startLiveModeArg1, startLiveModeArg2)
                attempt++
                continue
            }
            
            val exception = result.exceptionOrNull()
            // A failure that outlasts the retries is logged and rethrown as
            // StartLiveModeException.
            if (exception != null) {
                observeUseCase.logger.e("ObserveConsumptionPowerUseCase", exception)
                throw StartLiveModeException(exception)
            }
            
            // Success path: wait 4 minutes, then reset and restart
            delay(240000)
            // 240000 ms is four minutes; resetting attempt gives a later failure a fresh set of
            // five retries.
            attempt = 1
            result = observeUseCase.valtaNexRepository.startLiveMode(startLiveModeArg1, startLiveModeArg2)
        }
    }
}

package app.callbacks3

import android.os.CancellationSignal

class SignalCanceller(private val signal: CancellationSignal, private val mode: Int) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        when (mode) {
            // Modes 0 to 3 cancel on every completion, with or without an error.
            0, 1, 2, 3 -> signal.cancel()
            // Only cancel when the completion carried an error
            else -> if (error != null) signal.cancel()
        }
    }

}

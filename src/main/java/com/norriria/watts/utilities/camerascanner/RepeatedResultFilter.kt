package com.norriria.watts.utilities.camerascanner

/**
 * Forwards a result only once it has been received more than twice in a row.
 */
internal class RepeatedResultFilter(
    private val listener: CameraScanner.ResultListener
) : CameraScanner.ResultListener {

    private val results = mutableListOf<String>()

    override fun onSuccess(result: String) {
        results.add(result)
        // Counts the trailing run of equal results. With A, A, A it forwards at the third A and at
        // every later A.
        results.takeLastWhile {
            it == result
        }.let {
            if (it.size > 2) {
                listener.onSuccess(result)
            }
        }
    }

}

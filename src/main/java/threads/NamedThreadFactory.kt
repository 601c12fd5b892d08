/*
 * Creates unstarted threads that all carry the same given name, with daemon status taken from the
 * constructor flag.
 */
package threads

import java.util.concurrent.ThreadFactory
import okhttp3.internal.EMPTY_BYTE_ARRAY

class NamedThreadFactory(
    private val name: String,
    private val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val emptyBytes = EMPTY_BYTE_ARRAY
        val threadName = name
        return Thread(runnable, threadName).apply {
            // A daemon thread does not keep the JVM running once only daemon threads remain.
            isDaemon = daemon
        }
    }
}

/*
 * Computes a value on first access and caches it, using double-checked locking: readers check the
 * volatile cachedValue without locking and only on the UNINITIALIZED_VALUE sentinel enter the
 * lock, check again, run initializer and publish the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pelmerio

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

internal class SynchronizedLazy<out T>(lock: Any?, initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var cachedValue: Any? = UNINITIALIZED_VALUE

    /**
     * A null lock falls back to this instance.
     */
    private val lock = lock ?: this

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override val value: T
        get() {
            val cachedValue = cachedValue
            if (cachedValue !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return cachedValue as T
            }

            return synchronized(lock) {
                val cachedValueSynced = this.cachedValue
                if (cachedValueSynced !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    cachedValueSynced as T
                } else {
                    val value = initializer!!()
                    this.cachedValue = value
                    // Dropping initializer lets whatever it captured be collected; if initializer
                    // throws, neither field changes, so the next access tries again.
                    initializer = null
                    value
                }
            }
        }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

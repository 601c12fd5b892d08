package veltedor

import java.lang.ref.WeakReference

// Cache key holding a ClassLoader weakly; keys are equal only when they refer to the same loader
// instance, and the hash is the loader's identity hash.
class WeakClassLoaderKey(classLoader: ClassLoader) {
    val classLoaderRef = WeakReference(classLoader)
    /**
     * Captured at construction so the hash stays stable after the loader is collected.
     */
    val identityHash: Int = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean =
        other is WeakClassLoaderKey && classLoaderRef.get() === other.classLoaderRef.get()

    override fun hashCode(): Int = identityHash

    /**
     * Prints "<null>" once the loader has been collected.
     */
    override fun toString(): String = classLoaderRef.get()?.toString() ?: "<null>"
}

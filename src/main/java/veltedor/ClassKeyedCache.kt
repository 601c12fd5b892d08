package veltedor

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.CacheByClass

// Memoizing Class->value cache: computed lazily and cached per Class key with putIfAbsent semantics.
class ClassKeyedCache(val compute: (Class<*>) -> Any) : CacheByClass<Any>() {
    val cache = ConcurrentHashMap<Class<*>, Any>()

    override fun clear() = cache.clear()

    override operator fun get(key: Class<*>): Any {
        var value = cache[key]
        if (value == null) {
            // Concurrent callers may each compute the same key. putIfAbsent keeps the first stored
            // value, so every caller returns that one instance.
            value = compute(key)
            val race = cache.putIfAbsent(key, value)
            if (race != null) value = race
        }
        return value
    }
}

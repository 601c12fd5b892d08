/*
 * Backs a property with a SavedStateHandle entry. The first get or set registers a provider under
 * key, or under a name built from the owner class and property. That provider serializes whatever
 * value holds at save time. A first read also restores a saved Bundle, or calls init when none
 * exists.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.internal.canonicalName
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer

/**
 * Property delegate that saves the value in the [SavedStateHandle].
 */
internal class SavedStateDelegate<T : Any>(
    private val savedStateHandle: SavedStateHandle,
    private val serializer: KSerializer<T>,
    private val key: String?,
    private val configuration: SavedStateConfiguration,
    private val init: () -> T
) : ReadWriteProperty<Any?, T> {

    private lateinit var value: T

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!::value.isInitialized) {
            val propertyKey = key ?: defaultKey(thisRef, property)
            savedStateHandle.setSavedStateProvider(propertyKey) {
                encodeToSavedState(serializer, value, configuration)
            }
            val savedValue = savedStateHandle.get<Bundle>(propertyKey)?.let { bundle ->
                decodeFromSavedState(serializer, bundle, configuration)
            }
            // init runs only when the handle holds no Bundle under the key.
            value = savedValue ?: init()
        }
        return value
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A write before any read skips restoring, so a previously saved Bundle is never read and
        // the provider saves this value instead.
        if (!::value.isInitialized) {
            val propertyKey = key ?: defaultKey(thisRef, property)
            savedStateHandle.setSavedStateProvider(propertyKey) {
                encodeToSavedState(serializer, this.value, configuration)
            }
        }
        this.value = value
    }

    private companion object {
        /**
         * Owner class a.b.Foo with property count gives "a.b.Foo.count", and a null owner gives
         * just "count".
         */
        fun defaultKey(thisRef: Any?, property: KProperty<*>) =
            (if (thisRef != null) "${thisRef::class.canonicalName}." else "") + property.name
    }
}

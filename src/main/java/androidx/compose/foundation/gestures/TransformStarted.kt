/*
 * A single shared TransformEvent instance with no data of its own.
 */
package androidx.compose.foundation.gestures

object TransformStarted : TransformEvent()

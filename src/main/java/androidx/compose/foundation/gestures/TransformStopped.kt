/*
 * A data-free TransformEvent singleton, so all references are one object.
 */
package androidx.compose.foundation.gestures

object TransformStopped : TransformEvent()

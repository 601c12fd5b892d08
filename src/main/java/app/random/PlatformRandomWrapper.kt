/*
 * Wraps a java.util.Random as a serializable Kotlin Random.
 */
package app.random

import java.io.Serializable
import kotlin.random.AbstractPlatformRandom

internal class PlatformRandomWrapper(override val impl: java.util.Random) : AbstractPlatformRandom(), Serializable

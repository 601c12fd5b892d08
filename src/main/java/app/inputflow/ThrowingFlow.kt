package app.inputflow

import com.norriria.watts.core.common.interaction.MissingRequirementException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always throws [MissingRequirementException].
 */
internal suspend fun FlowCollector<Any?>.ThrowingFlow(): Nothing = throw MissingRequirementException()

package B9

import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Combines two lists; the variant selects whether the result is a non-empty flag,
// a pair of both lists or the UI models of the messages with their locations.
internal class InAppMessageUiMapper(
    private val variant: Int
) : suspend (List<*>, List<*>) -> Any {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: List<*>, second: List<*>): Any =
        when (variant) {
            // Gives false only when both lists are empty; for example, one message and no
            // locations gives true.
            0 -> !(first.isEmpty() && second.isEmpty())
            1 -> Pair(first, second)
            // The casts are unchecked, so wrong element types fail later, when the elements are
            // used.
            2 -> map(first as List<InAppMessage>, second as List<Location>)
            3 -> Pair(first, second)
            else -> first to second
        }

    private fun map(
        messages: Iterable<InAppMessage>,
        locations: List<Location>
    ): ImmutableList<InAppMessageUI> {
        return messages.map { message ->
            val location = locations.find { location ->
                location.devices.any { it.id == message.deviceIdOrNull()?.id }
            }
            InAppMessageUI(message, location)
        }.sortedWith(
            compareBy({ it.message.id.id }, { it.location?.id?.id })
        ).toImmutableList()
    }
}

/*
 * Acts as a fallback: after waiting, posts the given event only if the live data holds no value or
 * its event content is null.
 */
package app.authorization

import androidx.lifecycle.MediatorLiveData
import com.norriria.watts.common.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEventPoster(private val liveData: MediatorLiveData<Event<*>>, private val event: Event<*>) :
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(8000L) // 8 seconds
        if (liveData.value?.peekContent() == null) {
            liveData.postValue(event)
        }
    }
}

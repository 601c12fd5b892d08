/*
 * Combines five unrelated callback roles in one class. Each interface method casts the
 * constructor's first and second to the types that method expects, so the caller must build an
 * instance with the pair matching the role it will invoke, or a ClassCastException follows at call
 * time. As a future resolver it starts camera focus-metering or screen-flash work. As a critical
 * section it records dropped log events, and as a database function it loads a batch of stored
 * events with their metadata. As a task listener it continues an in-app review, and as an option
 * matcher it copies camera config options; nothing is shared between calls.
 */
package app.callbacks4

import android.database.sqlite.SQLiteDatabase

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.video.internal.encoder.j_2
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.i_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.norriria.watts.feature.dashboard.DashboardActivity

import app.camera.ScreenFlashHandler
import app.dashboard.TokenCompleteListener
import app.persistence.DatabaseFunction
import app.persistence.MetadataEntry
import app.persistence.StoreConfig
import app.view.SurfaceViewImpl

import java.util.concurrent.atomic.AtomicReference

// kind selects which work attachCompleter starts; the other callbacks ignore it.
class DeferredCallback(
    val kind: Int,
    val first: Any,
    val second: Any
) : CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    DatabaseFunction<Any?, Any?>,
    OnCompleteListener<Any?>,
    Config.OptionMatcher {

    /**
     * Expects first to be the ReviewManager and second the DashboardActivity; a successful task
     * must carry a ReviewInfo, which starts the review flow, while a failure is only logged under
     * ERROR_ON_IN_APP_REVIEW.
     */
    override fun onComplete(task: Task<Any?>) {
        val manager = first as ReviewManager
        val activity = second as DashboardActivity
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result as ReviewInfo)
                .addOnCompleteListener(TokenCompleteListener(activity, 1))
        } else {
            activity.logger.e("ERROR_ON_IN_APP_REVIEW", Exception(task.exception))
        }
    }

    /**
     * Copies each matched option from the config in second into the builder in first, keeping its
     * priority and value; returning true lets the search go on to further options.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = first as CaptureRequestOptions.Builder
        val config = second as Config
        builder.mutableConfig.insertOption(
            option as Config.Option<Any?>, config.getOptionPriority(option), config.retrieveOption(option)
        )
        return true
    }

    /**
     * Runs inside the guard's critical section; the map pairs a log source name with a dropped
     * count, e.g. "a" to 3 records 3 events from source a dropped as invalid payload; null is
     * returned because nothing is passed back.
     */
    override fun execute(): Any? {
        val uploader = first as Uploader
        val map = second as HashMap<*, *>
        for (entry in map.entries) {
            uploader.i.recordLogEventDropped(
                entry.value as Int,
                LogEventDropped.Reason.INVALID_PAYLOD,
                entry.key as String
            )
        }
        return null
    }

    /**
     * Loads up to the store config's eventLimit events for the transport context in second, then
     * merges their metadata rows into them.
     */
    override fun apply(input: Any?): Any? {
        val store = first as SQLiteEventStore
        val context = second as TransportContext
        val db = input as SQLiteDatabase
        val encoding: Encoding = SQLiteEventStore.k
        val events = ArrayList<PersistedEvent>()
        val contextId = SQLiteEventStore.getTransportContextId(db, context)
        // Without a stored id for the context no event rows are queried and the list stays empty.
        if (contextId != null) {
            SQLiteEventStore.tryWithCursor(
                db.query(
                    "events",
                    arrayOf(
                        "_id",
                        "transport_name",
                        "timestamp_ms",
                        "uptime_ms",
                        "payload_encoding",
                        "payload",
                        "code",
                        "inline",
                    ),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null,
                    null,
                    null,
                    (store.i as StoreConfig).eventLimit.toString()
                ),
                SurfaceViewImpl(store, events, 11, context)
            )
        }
        val eventMetadata = HashMap<Long, Set<MetadataEntry>>()
        // Builds the id filter from the loaded events, e.g. ids 4 and 9 give event_id IN (4,9).
        val eventIds = StringBuilder("event_id IN (")
        for (i in events.indices) {
            eventIds.append((events[i] as PersistedEvent).getId())
            if (i < events.size - 1) {
                eventIds.append(',')
            }
        }
        eventIds.append(')')
        val cursor = db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            eventIds.toString(),
            null, null, null, null
        )
        // eventMetadata is handed only to this cursor handler before being read, so the lookups
        // below see just what it stores under each event id.
        SQLiteEventStore.tryWithCursor(
            cursor,
            i_2(eventMetadata, 27)
        )
        // Each event with metadata is rebuilt with every name/value pair added and replaced in
        // place through the iterator, keeping its id and context; events without metadata stay as
        // loaded.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val persistedEvent = iterator.next() as PersistedEvent
            if (eventMetadata.containsKey(persistedEvent.getId())) {
                val eventInternal: EventInternal = persistedEvent.getEvent()
                val builder: EventInternal.Builder = eventInternal.toBuilder()
                val metadataSet = eventMetadata[persistedEvent.getId()] as Set<MetadataEntry?>
                for (item in metadataSet) {
                    builder.addMetadata(item!!.name, item.value)
                }
                iterator.set(
                    PersistedEvent.create(
                        persistedEvent.getId(),
                        persistedEvent.getTransportContext(),
                        builder.build()
                    )
                )
            }
        }
        return events
    }

    /**
     * kind 2 runs the screen-flash work on the main thread; every other kind starts focus and
     * metering through the camera control's b. Either way the completer is passed to that work,
     * and the returned string tags the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (kind != 2) {
            val camera2CameraControlImpl = first as androidx.camera.camera2.internal.j_2
            val action = second as FocusMeteringAction
            camera2CameraControlImpl.b.execute(
                j_2(
                    camera2CameraControlImpl,
                    completer,
                    19,
                    action
                )
            )
            return "startFocusAndMetering"
        } else {
            val flashHandler = first as ScreenFlashHandler
            val ref = second as AtomicReference<*>
            CameraXExecutors.mainThreadExecutor().execute(
                j_2(
                    flashHandler, ref, 18,
                    completer
                )
            )
            return "OnScreenFlashStart"
        }
    }
}

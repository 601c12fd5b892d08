/*
 * Serves many unrelated callback interfaces from one class. Each instance carries a kind number
 * and two untyped slots, first and second, and each interface method casts those slots to the
 * types it needs. attachCompleter, the one-argument invoke, then and create switch on kind; the
 * other methods ignore kind and assume one fixed pair of slot types. Whoever creates an instance
 * must pair the kind with matching slot contents, because the casts are unchecked and a mismatch
 * throws ClassCastException only when the method runs. Any kind not listed in a when falls into
 * that when's else branch.
 */
package app.camera

import theme.ThemeColorResolver
import tasks.CancelListener
import app.video.callbacks.CallbackDispatcher
import chain.ChainFunction
import capture.PendingValueHolder
import capture.SessionCaptureCallback
import executor.ErrorResultMapper
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraX
import androidx.camera.core.ImageProcessor
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.core.r_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.`ProcessCameraProvider$getOrCreateCameraXInstance$1$1$1$1`
import androidx.camera.view.TextureViewImpl
import androidx.camera.view.a_2
import androidx.collection.ArrayMap
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.roundToIntRect
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Pair
import androidx.customview.widget.Openable
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.p_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.j_2
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.d_2
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.SubtitleParser
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.F0
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.f_2
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import placement.EmptyLayoutPlacement
import placement.EmptyRangePlacement
import placement.LinkRectPlacement
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.SystemClock
import android.view.MenuItem
import android.view.Surface
import java.util.ArrayList
import java.util.Date
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

// Shared callback object; [kind] selects what each interface method does with [first] and [second].
class DispatchAdapter(val kind: Int, val first: Any?, val second: Any?) :
    Deferred.DeferredHandler<Any>,
    NavigationView.OnNavigationItemSelectedListener,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    SurfaceRequest.TransformationInfoListener,
    ExtractorsFactory,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    OnCompleteListener<Any>,
    Continuation<Any, Any?>,
    TextRangeScopeMeasurePolicy,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Stores the Context in first and the CameraX in second under kind 17, which is the layout the
     * kind 17 branch of attachCompleter expects.
     */
    constructor(cameraX: CameraX, context: Context) : this(
        kind = 17,
        first = context,
        second = cameraX
    )

    /**
     * Stores the CameraInfo and the list under kind 3, matching the slots that the kind 3 branch
     * of attachCompleter casts.
     */
    constructor(controller: a_2, cameraInfo: CameraInfo, sessionCaptureCallbacks: ArrayList<*>) : this(
        kind = 3,
        first = cameraInfo,
        second = sessionCaptureCallbacks
    )

    /**
     * Each branch passes the completer to code that finishes it later and returns a string.
     * CallbackToFutureAdapter uses that string only as a label when describing the future. An
     * unlisted kind reaches the else branch and requires first to be an InternalImageProcessor.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            17 -> {
                val initTask = second as CameraX
                val context = first as Context

                // The task runs on CameraX's own executor, but the elapsedRealtime value is read
                // here, at the moment the task is queued, not when it starts.
                initTask.d.execute(
                    r_2(
                        initTask,
                        context,
                        initTask.d,
                        1,
                        completer,
                        SystemClock.elapsedRealtime(),
                    )
                )
                return "CameraX initInternal"
            }

            0 -> {
                val processCameraProvider = first as ProcessCameraProvider
                val cameraX = second as CameraX

                // Holding the provider's lock on a, this chains the provider's d future through an
                // AsyncFunctionAdapter of kind 0 and attaches a callback that receives both the
                // completer and the CameraX. Both steps use the direct executor, so they run on
                // whichever thread completes the earlier future.
                synchronized(processCameraProvider.a) {
                    Futures.addCallback(
                        FutureChain.from(processCameraProvider.d).transformAsync(
                            AsyncFunctionAdapter(
                                ChainFunction(
                                    cameraX,
                                    7
                                ), 0
                            ),
                            CameraXExecutors.directExecutor(),
                        ),
                        `ProcessCameraProvider$getOrCreateCameraXInstance$1$1$1$1`(completer, cameraX),
                        CameraXExecutors.directExecutor(),
                    )
                }

                return "ProcessCameraProvider-initializeCameraX"
            }

            2 -> {
                val pendingValueHolder = first as PendingValueHolder
                val value = second

                // Only one pending completer is kept. An earlier one is cancelled before it is
                // replaced, so its future ends as cancelled rather than staying open forever. If
                // the stored pair holds a null completer, requireNonNull throws.
                val oldValue = pendingValueHolder.pending
                if (oldValue != null) {
                    Objects.requireNonNull(oldValue.first as CallbackToFutureAdapter.Completer<*>).setCancelled()
                }

                pendingValueHolder.pending = Pair(completer, value)
                return ThemeColorResolver.concat(value, "PendingValue ")
            }

            3 -> {
                val cameraInfo = first as CameraInfo
                val sessionCaptureCallbacks = second as ArrayList<Any>

                // Every call creates a new callback, adds it to the caller's list and registers it
                // with the camera. Repeated calls therefore leave several callbacks registered,
                // one per waiting future.
                val sessionCaptureCallback =
                    SessionCaptureCallback(completer, cameraInfo)

                sessionCaptureCallbacks.add(sessionCaptureCallback)

                // The CameraInfo must also implement CameraInfoInternal, or this cast throws
                // before the callback is registered. The callback has already been added to the
                // list by then.
                val internalCamera = cameraInfo as CameraInfoInternal
                internalCamera.addSessionCaptureCallback(
                    CameraXExecutors.directExecutor(), sessionCaptureCallback
                )

                return "waitForCaptureResult"
            }

            4 -> {
                val requestedSurface = first as TextureViewImpl
                val surface = second as Surface

                Logger.d("TextureViewImpl", "Surface set on Preview.")

                // The Surface goes to the request held in the view's h field. The outcome is
                // routed through a CallbackDispatcher that holds this completer, on the direct
                // executor.
                requestedSurface.h.provideSurface(
                    surface, CameraXExecutors.directExecutor(), CallbackDispatcher(completer, 6)
                )

                return "provideSurface[request=" + requestedSurface.h + " surface=" + surface + "]"
            }

            18 -> {
                val surfaceRequest = first as SurfaceRequest
                val atomicReference = second as AtomicReference<Any>

                // The completer is only stored here, so the future stays pending until some code
                // holding the same reference completes it.
                atomicReference.set(completer)

                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")"
            }

            else -> {
                val imageProcessor = first as InternalImageProcessor
                val request = second as ImageProcessor.Request

                // The work is posted to the processor's executor a. The completer travels inside
                // the CancelListener, so the future finishes only when that task acts on it.
                imageProcessor.a.execute(CancelListener(imageProcessor, request, 28, completer))

                return "InternalImageProcessor#process " + request.hashCode()
            }
        }
    }

    /**
     * Passes the same provider to both handlers in order, first and then second. If the first
     * handler throws, the second one never sees the provider.
     */
    override fun handle(provider: Provider<Any>) {
        (first as Deferred.DeferredHandler<Any>).handle(provider)
        (second as Deferred.DeferredHandler<Any>).handle(provider)
    }

    /**
     * The task's result and success are never read, so intentService.a runs with the intent
     * whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any>) {
        val intentService = first as EnhancedIntentService
        val intent = second as Intent

        intentService.a(intent)
    }

    /**
     * Returns whether NavigationUI handled the item. Only a handled item closes the surrounding
     * container: an Openable parent is closed, and otherwise a bottom sheet behaviour is set to
     * state 5 if one is found. If neither exists, nothing closes.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView = second as NavigationView

        val handled = NavigationUI.onNavDestinationSelected(item, navController)

        if (handled) {
            val parent = navigationView.parent

            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)

                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(5)
                }
            }
        }

        return handled
    }

    /**
     * Bundles the raw flags with the collector's j field into an Events object and delivers them
     * with the player in a single onEvents call.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val analyticsCollector = first as DefaultAnalyticsCollector
        val player = second as Player

        (listener as AnalyticsListener).onEvents(player, AnalyticsListener.Events(flags, analyticsCollector.j))
    }

    /**
     * Each kind delivers one kind of change to the listener, using first as the event time and
     * second as the payload. Any unlisted kind assumes the payload is TrackSelectionParameters.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            6 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val params = second as PlaybackParameters
                (listener as AnalyticsListener).onPlaybackParametersChanged(eventTime, params)
            }

            7 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val availableCommands = second as Player.Commands
                (listener as AnalyticsListener).onAvailableCommandsChanged(eventTime, availableCommands)
            }

            9 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val audioAttributes = second as AudioAttributes
                (listener as AnalyticsListener).onAudioAttributesChanged(eventTime, audioAttributes)
            }

            10 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val metadata = second as Metadata
                (listener as AnalyticsListener).onMetadata(eventTime, metadata)
            }

            11 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val tracks = second as Tracks
                (listener as AnalyticsListener).onTracksChanged(eventTime, tracks)
            }

            12 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val cues = second as List<Cue>
                (listener as AnalyticsListener).onCues(eventTime, cues)
            }

            13 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val deviceInfo = second as DeviceInfo
                (listener as AnalyticsListener).onDeviceInfoChanged(eventTime, deviceInfo)
            }

            14 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val videoSize = second as VideoSize
                val analyticsListener = listener as AnalyticsListener
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                // The size is sent twice, once as a VideoSize object and once split into fields,
                // so a listener that overrides either overload receives it.
                analyticsListener.onVideoSizeChanged(
                    eventTime,
                    videoSize.width,
                    videoSize.height,
                    videoSize.unappliedRotationDegrees,
                    videoSize.pixelWidthHeightRatio,
                )
            }

            15 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val cues = second as CueGroup
                (listener as AnalyticsListener).onCues(eventTime, cues)
            }

            else -> {
                val eventTime = first as AnalyticsListener.EventTime
                val params = second as TrackSelectionParameters
                (listener as AnalyticsListener).onTrackSelectionParametersChanged(eventTime, params)
            }
        }
    }

    /**
     * This and the next two ExtractorsFactory methods forward to static helpers on d_2, passing
     * this instance as the receiver.
     */
    override fun createExtractors(uri: Uri, map: Map<String?, List<String?>?>): Array<Extractor> {
        return d_2.a(this, uri, map)
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory {
        return d_2.b(this, enabled)
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return d_2.c(this, subtitleParserFactory)
    }

    /**
     * Runs as a critical section that records the events as successful through the uploader's c
     * field. It returns null because the section produces no value.
     */
    override fun execute(): Any? {
        val pendingResultUtil = first as Uploader
        val iterable = second as Iterable<PersistedEvent?>

        pendingResultUtil.c.recordSuccess(iterable)

        return null
    }

    /**
     * Removes the key from the h map while holding the lock on the F0 object itself, so it does
     * not race other code that locks the same object. Removing a key that is absent does nothing.
     * The task is returned unchanged.
     */
    private fun removeEntry(task: Task<Any>): Any {
        val dependencies = first as F0
        val key = second as String

        synchronized(dependencies) {
            (dependencies.h as ArrayMap<Any?, Any?>).remove(key)
            return task
        }
    }

    override fun then(task: Task<Any>): Any? {
        when (kind) {
            25 -> {
                val context = first as Context
                val intent = second as Intent

                // The task is replaced only on Android O or later and only when its result equals
                // 402; in that case a new task from FcmBroadcastProcessor is continued with
                // ErrorResultMapper on the f_2(3) executor. Because the result is read and cast to
                // Int directly, this branch expects a successful task whose result is an Int.
                if (PlatformVersion.isAtLeastO()) {
                    if ((task.result as Int) == 402) {
                        return FcmBroadcastProcessor.a(context, intent)
                            .continueWith(ErrorResultMapper(2), f_2(3))
                    }
                }
                return task
            }

            26 -> {
                // The map entry is removed whatever the task's outcome. The same task is then
                // returned, so later steps in the chain still see its original result or failure.
                removeEntry(task)
                return task
            }

            else -> {
                val configFetchHandler = first as ConfigFetchHandler
                val date = second as Date

                // On success, the status and time are written under the metadata client's b lock.
                // apply() stores them in memory at once and writes them to disk in the background.
                // On failure, a throttling exception calls h.d() and any other exception calls
                // h.c(). A cancelled task is not successful and has no exception, so it changes
                // nothing.
                if (task.isSuccessful) {
                    val metadataClient = configFetchHandler.h

                    synchronized(metadataClient.b) {
                        metadataClient.a.edit()
                            .putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                } else {
                    val taskException = task.exception

                    if (taskException != null) {
                        if (taskException is FirebaseRemoteConfigFetchThrottledException) {
                            configFetchHandler.h.d()
                        } else {
                            configFetchHandler.h.c()
                        }
                    }
                }

                return task
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        trackGroupIndex: Int,
        trackGroup: TrackGroup,
        formatSupport: IntArray?
    ): List<Nothing> {
        // Both kinds require first to be DefaultTrackSelector.Parameters and build one track-info
        // entry per format in the group.
        val parameters = first as DefaultTrackSelector.Parameters
        when (kind) {
            22 -> {
                val mixedSupports = second as IntArray
                val mixedSupport = mixedSupports[trackGroupIndex]
                val viewportWidth = parameters.viewportWidth
                val viewportHeight = parameters.viewportHeight
                val viewportOrientationMayChange = parameters.viewportOrientationMayChange

                // Smallest pixel count of a format that still fills the viewport.
                var maxPixelCount = Int.MAX_VALUE
                // If the viewport width or height is Int.MAX_VALUE, the search is skipped,
                // maxPixelCount stays Int.MAX_VALUE and every format counts as suitable further
                // down.
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    for (i in 0 until trackGroup.length) {
                        val format = trackGroup.getFormat(i)
                        if (format.width > 0 && format.height > 0) {
                            val targetWidth: Int
                            val targetHeight: Int
                            // The viewport is swapped when rotation is allowed and the format and
                            // viewport face different ways. Example: a 1080x1920 portrait format
                            // against a 1920x1080 viewport gets a target of 1080 wide by 1920
                            // high.
                            if (viewportOrientationMayChange &&
                                (format.width > format.height) != (viewportWidth > viewportHeight)
                            ) {
                                targetHeight = viewportWidth
                                targetWidth = viewportHeight
                            } else {
                                targetWidth = viewportWidth
                                targetHeight = viewportHeight
                            }
                            val scaledWidth = format.width * targetHeight
                            val scaledHeight = format.height * targetWidth
                            // Fits the format's aspect ratio inside the target and rounds up.
                            // Example with a 1920x1080 target: 3840x2160 gives 3840*1080 =
                            // 2160*1920 = 4147200, so the box is (1920, ceil(4147200/3840) =
                            // 1080).
                            val maxVideoSize = if (scaledWidth >= scaledHeight) {
                                Point(targetWidth, Util.ceilDivide(scaledHeight, format.width))
                            } else {
                                Point(Util.ceilDivide(scaledWidth, format.height), targetHeight)
                            }
                            val pixelCount = format.width * format.height
                            // A format qualifies when it covers at least 98% of that box,
                            // truncated to an int. Against (1920, 1080) the limits are 1881 and
                            // 1058, so 3840x2160 and 1920x1080 qualify but 1280x720 does not. The
                            // smaller qualifier, 2073600 pixels, becomes the cap.
                            if (format.width >= (maxVideoSize.x * 0.98f).toInt() &&
                                format.height >= (maxVideoSize.y * 0.98f).toInt() &&
                                pixelCount < maxPixelCount
                            ) {
                                maxPixelCount = pixelCount
                            }
                        }
                    }
                }

                val builder = ImmutableList.builder<Any>()
                for (i in 0 until trackGroup.length) {
                    val pixelCount = trackGroup.getFormat(i).pixelCount
                    // If no format filled the viewport, every format is suitable. Otherwise a
                    // format whose pixel count is -1 is unsuitable, and so is any format above the
                    // cap. In the example, 3840x2160 is unsuitable and 1280x720 is suitable.
                    val isSuitable = maxPixelCount == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount
                    builder.add(
                        j_2(trackGroupIndex, trackGroup, i, parameters, formatSupport!![i], mixedSupport, isSuitable)
                    )
                }
                return builder.build() as List<Nothing>
            }

            else -> {
                // In every other kind, second must be a String, and the same String is handed to
                // each entry built for the group.
                val extra = second as String
                val builder = ImmutableList.builder<Any>()
                for (i in 0 until trackGroup.length) {
                    builder.add(
                        androidx.media3.exoplayer.trackselection.h(
                            trackGroupIndex,
                            trackGroup,
                            i,
                            parameters,
                            formatSupport!![i],
                            extra
                        )
                    )
                }
                return builder.build() as List<Nothing>
            }
        }
    }

    /**
     * Sizes the layout to the on-screen bounds of the link's text range. When there is no text
     * layout result yet, or the range cannot be resolved, the layout is 0x0 with an empty
     * placement, so the link takes no space until text is laid out.
     */
    override fun measure(scope: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult {
        val textLinkScope = first as TextLinkScope
        val url = second as AnnotatedString.Range<*>
        val textLayoutResult = textLinkScope.textLayoutResult

        if (textLayoutResult == null) {
            return scope.layout(0, 0, EmptyLayoutPlacement.INSTANCE)
        }

        val range = TextLinkScope.b(url, textLayoutResult)

        if (range == null) {
            return scope.layout(0, 0, EmptyRangePlacement.INSTANCE)
        }

        val boundingBox = textLayoutResult.getPathForRange(
            start = range.start,
            end = range.end
        ).getBounds()

        // Each edge of the float bounds is rounded to an int. The width and height used below come
        // from that rounded rectangle, and the same rectangle is passed to LinkRectPlacement.
        val roundToIntRect = boundingBox.roundToIntRect()

        return scope.layout(roundToIntRect.width, roundToIntRect.height,
            LinkRectPlacement(
                roundToIntRect
            )
        )
    }

    override fun createExtractors(): Array<Extractor> {
        val factory = first as DefaultMediaSourceFactory
        val format = second as Format

        // If the factory's c field supports the format, a SubtitleExtractor is built with a parser
        // created for that format. Otherwise p_2 handles the format. Either way, exactly one
        // extractor is returned.
        val extractor: Extractor = if (factory.c.supportsFormat(format))
            SubtitleExtractor(factory.c.create(format), format)
        else
            p_2(format)

        return arrayOf(extractor)
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val surfaceProcessor = first as DefaultSurfaceProcessor
        val surfaceRequest = second as SurfaceRequest

        val inputFormat = GLUtils.InputFormat.DEFAULT

        // YUV input is selected only when the request's dynamic range is 10-bit HDR and the update
        // carries a camera transform. Every update sets the format again, so a later update can
        // switch it back to DEFAULT.
        val expectYuv = surfaceRequest.dynamicRange.is10BitHdr() && transformationInfo.hasCameraTransform()

        surfaceProcessor.d.setInputFormat(if (expectYuv) GLUtils.InputFormat.YUV else inputFormat)
    }
}

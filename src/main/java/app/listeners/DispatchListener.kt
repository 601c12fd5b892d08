/*
 * Adapts one object, held in target, to many unrelated callback interfaces, with kind choosing
 * which behaviour a call takes when a method serves more than one case. Each method casts target
 * (and usually its argument) to the types that case expects, so a kind paired with the wrong
 * target fails with ClassCastException at the call. Cases cover subtitle cue handling, CameraX
 * completers and gestures, snapshot observer removal, I/O reactor session hand-off, TLS engine
 * setup, media player listener events, character delimiters and pixel conversion. The object keeps
 * no state beyond the two constructor values.
 */
package app.listeners

import android.view.MenuItem
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.material.navigation.NavigationBarView
import com.google.common.collect.ImmutableList
import java.io.IOException
import java.nio.file.attribute.FileAttribute
import java.util.BitSet
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLEngine
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.apache.hc.core5.function.Callback
import org.apache.hc.core5.http.EntityDetails
import org.apache.hc.core5.http.HttpRequest
import org.apache.hc.core5.http.URIScheme
import org.apache.hc.core5.http.nio.AsyncFilterChain
import org.apache.hc.core5.http.nio.command.ShutdownCommand
import org.apache.hc.core5.http.nio.ssl.BasicClientTlsStrategy
import org.apache.hc.core5.http.nio.ssl.TlsSupport
import org.apache.hc.core5.http.nio.support.AsyncServerFilterChainElement
import org.apache.hc.core5.http.protocol.HttpContext
import org.apache.hc.core5.net.NamedEndpoint
import org.apache.hc.core5.reactor.Command
import org.apache.hc.core5.reactor.DefaultListeningIOReactor
import org.apache.hc.core5.reactor.IOReactorShutdownException
import org.apache.hc.core5.reactor.IOReactorStatus
import org.apache.hc.core5.reactor.IOSession
import org.apache.hc.core5.reactor.ssl.SSLSessionInitializer
import org.apache.hc.core5.util.Tokenizer
import app.camera.CancelListener
import app.tasks.CallbackRunnable
import app.video.callbacks.StreamUpdateListener
import app.subtitles.TimedCue
import app.decoder.OutputBuffer
import app.decoder.BufferReleaser
import app.reactor.PendingSession

/**
 * Multi-purpose callback; [kind] selects which behaviour applies to [target].
 */
class DispatchListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    KindTagged,
    Consumer<Any>,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    Callback<Any>,
    SSLSessionInitializer,
    AsyncFilterChain,
    CorePixelDp,
    ReadOnlyProperty<Any?, Any?>,
    SurfaceRequest.TransformationInfoListener,
    CallbackToFutureAdapter.Resolver<Any>,
    ObserverHandle,
    RotationProvider.Listener,
    ZoomGestureDetector.OnZoomGestureListener,
    NavigationBarView.OnItemSelectedListener,
    Tokenizer.Delimiter,
    ListenerSet.Event<Any?> {

    /**
     * Only the builder is kept, as target, with kind 14, which selects the stream-update branch of
     * attachCompleter; the capture argument is not stored.
     */
    constructor(capture: VideoCapture<*>, builder: SessionConfig.Builder) : this(builder, 14)

    /**
     * Target must be the observer function itself, because the set is rebuilt without it by
     * equality; holding the snapshot lock keeps the read-and-replace of SnapshotKt.h from
     * interleaving with other changes made under that lock.
     */
    private fun removeGlobalObserver() {
        @Suppress("UNCHECKED_CAST")
        val observer = target as (Set<Any>, Snapshot) -> Unit
        synchronized(SnapshotKt.getLock()) {
            SnapshotKt.h = SnapshotKt.h - observer
        }
    }

    /**
     * Kind 2 encodes and filters subtitle cues; every other kind just collects the raw
     * CuesWithTiming into an ImmutableList builder.
     */
    override fun accept(o: Any) {
        when (kind) {
            2 -> {
                val extractor = target as SubtitleExtractor
                val timing = o as CuesWithTiming
                val cue = TimedCue(timing.startTimeUs, extractor.b.encode(timing.cues, timing.durationUs))
                // Every cue is kept in d. It is passed to a only when k is unset, the cue starts
                // at or after k, or the cue is still showing at k.
                extractor.d.add(cue)
                // With k = 5,000,000 us, a cue from 4,000,000 to 6,000,000 us starts before k but
                // ends after it, so it is still passed to a.
                val k = extractor.k
                // -9223372036854775807L marks an unset time
                if (k == -9223372036854775807L || timing.startTimeUs >= k || timing.endTimeUs > k) {
                    extractor.a(cue)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as ImmutableList.Builder<CuesWithTiming>).add(o as CuesWithTiming)
            }
        }
    }

    /**
     * Each branch returns a label string, which CallbackToFutureAdapter uses only to describe the
     * future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = when (kind) {
        14 -> {

            val builder = target as SessionConfig.Builder
            VideoCapture.E
            // The tag value is the completer's hash code, the same number that appears in the
            // returned label.
            builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())

            // The flag is shared by the capture callback and the cancellation listener, so both
            // see the same state.
            val ab = AtomicBoolean(false)
            val streamUpdate = StreamUpdateListener(ab, completer, builder)
            // A direct executor runs the cancellation listener on the thread that cancels the
            // future.
            completer.addCancellationListener(
                CancelListener(ab, builder, 4, streamUpdate),
                CameraXExecutors.directExecutor()
            )
            builder.addRepeatingCameraCaptureCallback(streamUpdate)
            // Builds a label such as "androidx.camera.video.VideoCapture.streamUpdate[0xff]" for a
            // completer whose hash code is 255.
            java.lang.String.format(
                "%s[0x%x]",
                "androidx.camera.video.VideoCapture.streamUpdate",
                completer.hashCode()
            )
        }

        15 -> {
            val source = target as AudioSource
            // The release work runs on the source's executor a, not on the caller's thread; the
            // completer is handed to that task to finish the future.
            source.a.execute(CallbackRunnable(13, source, completer))
            "AudioSource-release"
        }

        else -> {

            (target as androidx.camera.view.i_2).k.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    /**
     * Kind 16 removes an apply observer function; every other kind removes a SnapshotObserver.
     */
    override fun dispose() {
        when (kind) {
            16 -> removeGlobalObserver()
            else -> {

                val observer = target as SnapshotObserver
                synchronized(SnapshotKt.getLock()) {
                    val list = SnapshotObserverKt.a?.remove(observer)
                    // An empty result is stored as null rather than as an empty collection.
                    SnapshotObserverKt.a = if (list != null && !list.isEmpty()) list else null
                }
            }
        }
    }

    /**
     * Kind 5 asks an I/O session to close gracefully at the given command priority; other kinds
     * hand a pending session to one of the reactor's worker cores.
     */
    override fun execute(item: Any) {
        when (kind) {

            5 -> {

                val priority = target as Command.Priority
                (item as IOSession).enqueue(ShutdownCommand.GRACEFUL, priority)
            }

            else -> {

                val reactor = target as DefaultListeningIOReactor
                val pend = item as PendingSession
                val f = DefaultListeningIOReactor.k
                try {

                    val core = reactor.j.a()
                    // Any status declared after ACTIVE in IOReactorStatus counts as shutting down
                    // or shut down, so the session is refused.
                    if (core.status.compareTo(IOReactorStatus.ACTIVE) > 0) {
                        throw IOReactorShutdownException("I/O reactor has been shut down")
                    } else {

                        core.pendingSessions.add(pend)
                        // Waking the selector lets a core blocked in select notice the newly
                        // queued session without waiting for I/O.
                        core.selector.wakeup()
                    }
                } catch (e: IOReactorShutdownException) {
                    // The shutdown exception does not leave this method; the whole reactor is told
                    // to shut down instead.
                    reactor.initiateShutdown()
                }
            }
        }
    }

    /**
     * Kind 0 returns target as the attribute; any other kind throws an IOException whose cause is
     * the IOException held in target.
     */
    override fun get(): FileAttribute<*> = when (kind) {
        0 -> target as OwnerAttribute
        else -> throw IOException("Could not find user", target as IOException)
    }

    /**
     * Acts as a property delegate that always yields target, whatever property is read.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        target

    /**
     * Both branches strengthen the engine's TLS parameters before passing the engine on to the
     * wrapped initializer, if one is present.
     */
    override fun initialize(endpoint: NamedEndpoint, engine: SSLEngine) {
        when (kind) {

            6 -> {

                val strategy = target as BasicClientTlsStrategy

                // SSLEngine returns a copy of its parameters, so changes take effect only once the
                // copy is assigned back.
                val sslParams = engine.sslParameters
                // Setting an endpoint identification algorithm makes the TLS handshake check the
                // server identity against the peer.
                sslParams.endpointIdentificationAlgorithm = URIScheme.HTTPS.id
                engine.sslParameters = TlsSupport.enforceStrongSecurity(sslParams)
                strategy.c?.initialize(endpoint, engine)
            }

            else -> {

                // A null initializer is allowed; the parameters are still strengthened, but
                // nothing further runs.
                val initializer = target as SSLSessionInitializer?
                engine.sslParameters = TlsSupport.enforceStrongSecurity(engine.sslParameters)
                initializer?.initialize(endpoint, engine)
            }
        }
    }

    /**
     * ListenerSet calls this once per registered listener; each kind forwards target as the
     * payload of one Player.Listener callback.
     */
    override fun invoke(listener: Any?) = when (kind) {

        25 -> {
            val attributes = target as AudioAttributes
            (listener as Player.Listener).onAudioAttributesChanged(attributes)
        }

        26 -> {

            val parameters = target as TrackSelectionParameters
            (listener as Player.Listener).onTrackSelectionParametersChanged(parameters)
        }

        27 -> {
            val cues = target as CueGroup
            (listener as Player.Listener).onCues(cues)
        }

        28 -> {

            val c = target as androidx.media3.exoplayer.c_2
            (listener as Player.Listener).onMediaMetadataChanged((c).d.S)
        }

        else -> {
            val metadata = target as Metadata
            (listener as Player.Listener).onMetadata(metadata)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * The same rotation is pushed to three objects held by the controller, so each stays in step
     * with the device orientation.
     */
    override fun onRotationChanged(rotation: Int) {
        val c = target as LifecycleCameraController
        c.m.setTargetRotation(rotation)
        c.f.setTargetRotation(rotation)
        c.p.setTargetRotation(rotation)
    }

    /**
     * Only the latest transformation info is kept; each update replaces the one before.
     */
    override fun onTransformationInfoUpdate(t: SurfaceRequest.TransformationInfo) {

        val recorder = target as Recorder
        recorder.t = t
    }

    /**
     * Only Move events change zoom; every event is reported as handled by returning true.
     */
    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {

        val target1 = target as PreviewView
        return with(event) {

            when (this) {

                is ZoomGestureDetector.ZoomEvent.Move -> {

                    val c = target1.m
                    if (null != c) {

                        val scaleFactor = incrementalScaleFactor
                        // Zooming needs attached use cases and enabled pinch-to-zoom; otherwise
                        // the event is only logged.
                        if (!c.h()) {
                            Logger.w("CameraController", "Use cases not attached to camera.")
                        } else if (!c.D) {
                            Logger.d("CameraController", "Pinch to zoom disabled.")
                        } else {
                            Logger.d(
                                "CameraController",
                                "Pinch to zoom with scale: $scaleFactor",
                            )
                            val info = c.zoomState.value as? ZoomState
                            if (null != info) {
                                val zoomRatio = info.zoomRatio
                                // Shrinking gestures double their effect: a scale factor of 0.9
                                // gives 1 - 0.1 * 2 = 0.8, so a ratio of 2.0 becomes 1.6.
                                val scale = when {
                                    scaleFactor > 1.0f -> i0_2.a(
                                        scaleFactor,
                                        1.0f,
                                        2.0f,
                                        1.0f
                                    )

                                    else -> 1.0f - (1.0f - scaleFactor) * 2.0f
                                }
                                // The scaled ratio is clamped to the camera's range, so with a 1.0
                                // to 8.0 range, 0.5 becomes 1.0 and 10.0 becomes 8.0.
                                c.setZoomRatio(
                                    Math.min(
                                        Math.max(zoomRatio * scale, info.minZoomRatio),
                                        info.maxZoomRatio
                                    )
                                )
                            }
                        }
                    }
                    true
                }

                else -> {

                    val v = PreviewView.w
                    true
                }
            }
        }
    }

    /**
     * Passes the request straight to the filter element, so that element decides how the chain
     * continues.
     */
    override fun proceed(
        request: HttpRequest,
        entityDetails: EntityDetails?,
        context: HttpContext,
        responseTrigger: AsyncFilterChain.ResponseTrigger
    ) = (target as AsyncServerFilterChainElement).handle(
        request,
        entityDetails,
        context,
        responseTrigger
    )

    /**
     * The buffer must be an OutputBuffer; any other subtype fails the cast.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        (target as BufferReleaser).releaseOutputBuffer(outputBuffer as OutputBuffer)
    }

    /**
     * Kind 23 checks the character's bit in a BitSet, so a space tests bit 32; other kinds scan
     * the char array linearly.
     */
    override fun test(ch: Char): Boolean = when (kind) {
        23 -> (target as BitSet).get(ch.code)
        else -> (target as CharArray).contains(ch)
    }

    /**
     * Kind 10 converts through Density; other kinds multiply by the stored density, so 16 at
     * density 2.0 gives 32.0.
     */
    override fun toPixels(f: Float): Float = when (kind) {
        10 -> with(target as Density) { Dp(f).toPx() }
        else -> f * (target as State).h.density
    }
}

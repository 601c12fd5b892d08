/*
 * Shares three untyped fields among four unrelated jobs, and each job casts them to the types it
 * needs. The jobs are toggling a noisy-audio broadcast receiver, collecting text into lines for a
 * LineReader, queueing and draining task-completion listeners, and comparing type constructors for
 * override checks. Within one instance, lock and queue must hold the types the called method
 * expects, or its cast throws ClassCastException. The companion object holds stateless helpers
 * that match a requested camera DynamicRange against fully specified candidates and narrow a set
 * of capture constraints.
 */
package app.listeners

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.text.TextUtils

import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat
import androidx.camera.core.DynamicRange
import androidx.camera.core.Logger
import androidx.core.util.Preconditions

import com.google.android.gms.tasks.Task
import com.google.common.io.LineReader

import java.util.ArrayDeque
import java.util.HashSet
import java.util.LinkedHashSet

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

import locationflow.LocationSelectHandler

import tasks.TaskCompletionListener

import audio.NoisyAudioReceiver

class DynamicRangeResolver : KotlinTypeChecker.TypeConstructorEquality {

    /**
     * Holds a Context, a StringBuilder, a monitor object or a CallableDescriptor, depending on
     * which method uses this instance.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Holds a NoisyAudioReceiver, a LineReader, a lazily created ArrayDeque of listeners or a
     * second CallableDescriptor.
     */
    @JvmField
    var queue: Any? = null

    /**
     * Serves as the registered flag for the receiver, the draining flag in drainQueue and the
     * allowCopies argument in equals.
     */
    @JvmField
    var receiverRegistered = false

    /**
     * Acts only on a change of state: registering when currently unregistered, unregistering when
     * registered. Repeated calls with the same value therefore do nothing.
     */
    fun setNoisyReceiverRegistered(register: Boolean) {
        val receiver = queue as NoisyAudioReceiver
        val context = lock as Context
        if (register && !receiverRegistered) {
            context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            receiverRegistered = true
        } else if (!register && receiverRegistered) {
            context.unregisterReceiver(receiver)
            receiverRegistered = false
        }
    }

    /**
     * Hands the accumulated text to the LineReader in queue. It then starts a fresh StringBuilder
     * and clears the flag, so the next line begins empty.
     */
    fun flushLine(lineEnded: Boolean) {
        val line = (lock as StringBuilder).toString()
        (queue as LineReader).e.add(line)
        lock = StringBuilder()
        receiverRegistered = false
    }

    fun enqueue(listener: TaskCompletionListener) {
        // lock must be set before the first call, or the !! throws NullPointerException. The deque
        // is created under that lock on first use.
        synchronized(lock!!) {
            if (queue == null) {
                queue = ArrayDeque<TaskCompletionListener>()
            }
            (queue as ArrayDeque<TaskCompletionListener>).add(listener)
        }
    }

    fun drainQueue(task: Task<*>) {
        synchronized(lock!!) {
            // A null queue means nothing was ever enqueued. A set flag means another caller is
            // already draining, so this call leaves the work to that loop.
            if (queue == null || receiverRegistered) {
                return
            }
            receiverRegistered = true
        }
        // Each listener runs outside the lock, so other threads can enqueue while callbacks
        // execute. Items they add are polled by this same loop.
        while (true) {
            val drainItem = synchronized(lock!!) {
                val item = (queue as ArrayDeque<TaskCompletionListener>).poll()
                if (item == null) {
                    // The flag is cleared under the same lock that saw the queue empty, so the
                    // next drainQueue call can start a new drain.
                    receiverRegistered = false
                }
                item
            } ?: break
            drainItem.onComplete(task)
        }
    }

    companion object {
        @JvmStatic
        fun isCompatible(range: DynamicRange, range1: DynamicRange): Boolean {
            Preconditions.checkState(range1.isFullySpecified, "Fully specified range is not actually fully specified.")
            if (range.encoding == DynamicRange.ENCODING_HDR_UNSPECIFIED && range1.encoding == DynamicRange.ENCODING_SDR) {
                return false
            }
            if (range.encoding == DynamicRange.ENCODING_HDR_UNSPECIFIED || range.encoding == DynamicRange.ENCODING_UNSPECIFIED || range.encoding == range1.encoding) {
                if (range.bitDepth != DynamicRange.BIT_DEPTH_UNSPECIFIED && range.bitDepth != range1.bitDepth) {
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun isCandidateAllowed(range: DynamicRange, range1: DynamicRange, constraints: HashSet<DynamicRange?>): Boolean {
            if (!constraints.contains(range1)) {
                Logger.d("DynamicRangeResolver", "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  $range\nCandidate dynamic range:\n  $range1")
                return false
            }
            return isCompatible(range, range1)
        }

        @JvmStatic
        fun resolveCandidate(range: DynamicRange, candidates: LinkedHashSet<DynamicRange>, constraints: HashSet<DynamicRange?>): DynamicRange? {
            if (range.encoding == DynamicRange.ENCODING_SDR) return null
            for (range1 in candidates) {
                Preconditions.checkNotNull(range1, "Fully specified DynamicRange cannot be null.")
                val encoding = range1.encoding
                Preconditions.checkState(
                    range1.isFullySpecified,
                    "Fully specified DynamicRange must have fully defined encoding."
                )
                if (encoding != DynamicRange.ENCODING_SDR && isCandidateAllowed(
                        range,
                        range1,
                        constraints
                    )
                ) {
                    return range1
                }
            }
            return null
        }

        @JvmStatic
        fun applyCaptureConstraints(
            current: HashSet<DynamicRange?>,
            candidate: DynamicRange,
            resolver: DynamicRangesCompat
        ) {
            Preconditions.checkState(
                !current.isEmpty(),
                "Cannot update already-empty constraints."
            )
            val captureConstraints =
                resolver.getDynamicRangeCaptureRequestConstraints(candidate)
            if (captureConstraints.isEmpty()) {
                return
            }
            // Keeps a copy because retainAll empties current before the exception message is
            // built, and the message lists the prior constraints.
            val existing = HashSet(current)
            current.retainAll(captureConstraints)
            if (current.isEmpty()) {
                throw IllegalArgumentException(
                    "Constraints of dynamic range cannot be combined with existing constraints.\n" +
                            "Dynamic range:\n" +
                            "  $candidate\n" +
                            "Constraints:\n" +
                            "  " + TextUtils.join("\n  ", captureConstraints) + "\n" +
                            "Existing constraints:\n" +
                            "  " + TextUtils.join("\n  ", existing)
                )
            }
        }
    }

    /**
     * Identical constructors are equal. Otherwise only two type parameters can match, via
     * areTypeParametersEquivalent, with the flag as allowCopies and a LocationSelectHandler built
     * from the two stored descriptors. Any other pair is unequal.
     */
    override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        val allowCopies = receiverRegistered
        val first = lock as CallableDescriptor
        val second = queue as CallableDescriptor
        if (c1 == c2) return true
        val declarationDescriptor = c1.declarationDescriptor
        val declarationDescriptor2 = c2.declarationDescriptor
        return if (declarationDescriptor is TypeParameterDescriptor && declarationDescriptor2 is TypeParameterDescriptor) {
            DescriptorEquivalenceForOverrides.areTypeParametersEquivalent(
                declarationDescriptor,
                declarationDescriptor2,
                allowCopies,
                LocationSelectHandler(1, first, second)
            )
        } else {
            false
        }
    }
}

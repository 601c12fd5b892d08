package com.norriria.watts.extensions.charts

import androidx.fragment.app.Fragment
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.jobs.ZoomJob
import com.github.mikephil.charting.utils.ObjectPool
import timber.log.Timber

/**
 * Replaces the static [ObjectPool] instances of [MoveViewJob] and [ZoomJob] (MPAndroidChart)
 * with new ones via reflection, releasing the previously pooled jobs.
 */
fun Fragment.releaseChartMemory() {
    // Each field is replaced in its own try, so a failure is only logged and the other still runs.
    try {
        MoveViewJob::class.java.getDeclaredField("e").let {
            it.isAccessible = true
            // The field is static, so no instance is passed.
            it[null] = ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null))
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

    try {
        ZoomJob::class.java.getDeclaredField("e").let {
            it.isAccessible = true
            it[null] = ObjectPool.create(2, ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null))
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/*
 * Waits five seconds, asks Play Core for a review flow, launches it on success, and afterwards
 * reports the review as presented.
 */
package app.dashboard

import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.norriria.watts.feature.dashboard.DashboardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal suspend fun DashboardActivity.reviewRequestRunner() {
    delay(5.seconds)

    // When the named system property reads true (case ignored), FakeReviewManager is used; when it
    // is unset or any other text, the real manager is used.
    val manager = if (System.getProperty("watts.review.standin").toBoolean()) FakeReviewManager(this) else ReviewManagerFactory.create(this)
    manager
        .requestReviewFlow()
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Completion listeners run outside coroutines, so the suspend presenter is
                // launched in lifecycleScope; a failed request skips it and leaves the flag set.
                manager
                    .launchReviewFlow(this, task.result)
                    .addOnCompleteListener { lifecycleScope.launch { inAppReviewPresenter() } }
            }
        }
}

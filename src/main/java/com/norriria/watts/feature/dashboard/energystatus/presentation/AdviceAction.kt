package com.norriria.watts.feature.dashboard.energystatus.presentation

/**
 * What the energy status screen's advice and compliance items report to the screen.
 */
sealed class AdviceAction {
    data class Feedback(val adviceId: String, val like: Boolean) : AdviceAction()
    data class IgnoreAdvice(val adviceId: String) : AdviceAction()
    data class ViewCompliance(val studyId: String) : AdviceAction()
    data class FullComplianceView(val studyId: String) : AdviceAction()
}

package com.norriria.watts.core.analytics

/** Click events on parts of the app, logged under the click event name with their click id. */
sealed class ApplicationClicks(clickId: String) : Event("watts_click") {
    init {
        _parameters.add("click_id" to clickId)
    }

    sealed class AppComponentRelated(clickId: String) : ApplicationClicks(clickId) {
        object VelvoNexInApp : AppComponentRelated("velvoNexInApp")
    }
}

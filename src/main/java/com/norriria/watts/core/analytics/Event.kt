package com.norriria.watts.core.analytics

/**
 * Class representing an event that can be logged to the analytics system.
 * @property name The name of the event.
 */
sealed class Event(val name: String) {
    /**
     * Subclasses append their parameters here from init blocks while being constructed. parameters
     * exposes them in the order they were added.
     */
    val _parameters = mutableListOf<Pair<String, String>>()

    /**
     * An immutable list of parameters attached to this event.
     * Each parameter is represented as a key-value pair.
     * @see _parameters for the mutable behavior.
     */
    val parameters: List<Pair<String, String>>
        get() = _parameters

    /**
     * Represents a system event to be logged.
     */
    sealed class WattsSystemEvent : Event("watts_system_event") {
        // add system events here
        class AccessibilityFontScale(fontScale: Float): WattsSystemEvent() {
            init {
                _parameters.add("Feature" to "accessibility")
                // Float.toString is logged, so a scale of 1.3f becomes "1.3".
                _parameters.add("osFontSize" to fontScale.toString())
            }
        }
    }

    /**
     * Represents a click event, with the associated click ID.
     */
    class Click(clickId: ClickId) : Event("watts_click") {
        init {
            // The externalValue string is logged, not the enum name, so renaming an entry leaves
            // the logged value unchanged.
            _parameters.add("click_id" to clickId.externalValue)
        }

        /**
         * Represents the click IDs that can be used to identify click events.
         */
        enum class ClickId(val externalValue: String) {
            ADD_WE_DEVICE("addDevice_WE")
        }
    }
}

package com.norriria.watts.common.logger

/**
 * Enum class for logger custom keys
 * Property [title] is using to set key
 */
enum class LoggerCustomKey(val title: String) {
    /**
     * Titles are snake_case forms of the entry names; keep each one unique.
     */
    EVENTS_SYNC_STARTED("events_sync_started"),
    EVENTS_SYNC_FINISHED("events_sync_finished"),
    EVENTS_SYNC_IN_PROGRESS("events_sync_in_progress"),
    EVENT_PROCESSING_STARTED("event_processing_started"),
    EVENT_PROCESSING_FINISHED("event_processing_finished")
}

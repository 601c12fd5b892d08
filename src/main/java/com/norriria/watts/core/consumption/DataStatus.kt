/*
 * Places a data period as past, in progress, or upcoming.
 */
package com.norriria.watts.core.consumption

enum class DataStatus {
    History,
    InProgress,
    Future
}

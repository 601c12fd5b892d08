/*
 * Two synchronisation modes, Silent and Default, with no attached values or behaviour.
 */
package com.norriria.watts.feature.event.domain.model

enum class SynchronisationType {
    Silent,
    Default,
}

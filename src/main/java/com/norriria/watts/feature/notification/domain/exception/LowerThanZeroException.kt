package com.norriria.watts.feature.notification.domain.exception

/**
 * A threshold entered as zero or less; the type alone signals it.
 */
class LowerThanZeroException : Exception()

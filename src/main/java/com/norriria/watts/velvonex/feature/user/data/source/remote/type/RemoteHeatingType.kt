package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.location.HeatingType

/**
 * Throws NoSuchElementException when no remote entry has this domain type.
 */
fun HeatingType.toRemote(): RemoteHeatingType =
    RemoteHeatingType.entries.first { it.domainType == this }

package com.norriria.watts.core.synchronisations

interface Synchronisations {
    fun startSynchronisationForLogin()
    /**
     * Only this start reports an outcome; the other methods return nothing.
     */
    fun startNortaVelSynchronisation(): Boolean
    fun cancelAllWork()
}

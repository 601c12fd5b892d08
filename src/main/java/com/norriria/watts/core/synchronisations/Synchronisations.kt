package com.norriria.watts.core.synchronisations

interface Synchronisations {
    fun startSynchronisationForLogin()
    /**
     * Only this start reports an outcome; the other methods return nothing.
     */
    fun startNortaVelSynchronisation(): Boolean
    fun cancelAllWork()
    /** Called when the app comes to the foreground. */
    fun activate()
    /** Called when the app goes to the background. */
    fun deactivate()
}

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao

/**
 * Calls deleteExistingAndInsertNewNotifications once with a null argument and returns whatever it yields.
 */
class NotificationCenterDaoContinuation(
    private val dao: NotificationCenterDao,
) {
    suspend fun invokeSuspend(): Any? {
        return (dao::deleteExistingAndInsertNewNotifications as suspend (Any?) -> Any?)(null)
    }
}

/*
 * Empties every table of the database held by the authorization service.
 */
package app.auth

import com.norriria.watts.core.authorization.AuthorizationServiceImpl

internal suspend fun clearDatabaseTables(authorizationService: AuthorizationServiceImpl) {
    authorizationService.wattsDatabase.clearAllTables()
}

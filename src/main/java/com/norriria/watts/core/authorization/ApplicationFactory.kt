/*
 * Builds the MSAL multiple-account client; AuthorizationServiceImpl calls create once, on first
 * use.
 */
package com.norriria.watts.core.authorization

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication

interface ApplicationFactory {
    fun create(): IMultipleAccountPublicClientApplication
}

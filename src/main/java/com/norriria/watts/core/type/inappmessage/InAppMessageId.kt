/*
 * Core-package alias for the dashboard's InAppMessageId; both names denote one type.
 */
package com.norriria.watts.core.type.inappmessage

typealias InAppMessageId = com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId

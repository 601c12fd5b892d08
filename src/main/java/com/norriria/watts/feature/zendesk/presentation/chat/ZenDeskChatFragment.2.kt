package com.norriria.watts.feature.zendesk.presentation.chat

/**
 * The two request codes differ, so permission and image results can be told apart.
 */
const val REQUEST_CODE_GET_READ_PERMISSION = 33_431
const val REQUEST_CODE_GET_IMAGE = 7_146
const val KEY_ZENDESK_TICKET_ID = "KEY_ZENDESK_TICKET_ID"

package com.norriria.watts.velvonex.feature.homegrid.domain.exception

/** Thrown whenever user tries to perform an operation on an entity that he is not authorized to. */
class HomegridUnauthorizedOperationException(message: String) : Exception(message)

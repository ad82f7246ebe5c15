package com.telvatia.platform.gamebox.net

/**
 * A failure with the server's (or HttpStatusCode's) status code.
 */
class ApiException(message: String?, val status: Int) : Exception(message)

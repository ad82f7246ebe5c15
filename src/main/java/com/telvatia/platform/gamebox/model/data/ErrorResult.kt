package com.telvatia.platform.gamebox.model.data

/**
 * A failed request: the api path and what went wrong.
 */
class ErrorResult(val api: String, val throwable: Throwable)

/*
 * Holds the shared base HTTP address as a compile-time constant.
 */
package com.telvatia.common.constants

object Constants {
    const val baseHttp = "https://api.service.example/"
}

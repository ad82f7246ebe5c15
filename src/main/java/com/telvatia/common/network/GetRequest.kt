/*
 * Sends a GET to any URL given per call and returns the body unparsed.
 */
package com.telvatia.common.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface GetRequest {
    @GET
    fun getUrl(@Url url: String): Call<ResponseBody>
}

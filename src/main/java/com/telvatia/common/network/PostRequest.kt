/*
 * POSTs params as the body, converted by Retrofit's converter, to a URL given per call; the raw
 * answer is returned.
 */
package com.telvatia.common.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PostRequest {
    @POST
    fun postMap(@Url url: String, @Body params: Any): Call<ResponseBody>
}

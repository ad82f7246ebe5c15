package com.telvatia.common.network

import android.os.Handler
import android.os.Looper
import com.telvatia.common.constants.Constants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the one Retrofit of the app. The system property baseHttp, when set, replaces
 * Constants.baseHttp (the start command and the tests point it at the local server).
 */
class BaseRetrofitClient private constructor() {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("baseHttp") ?: Constants.baseHttp)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        // Answers are handled on the main thread, as Retrofit does by itself on a device.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    companion object {
        private val client by lazy { BaseRetrofitClient() }

        @JvmStatic
        fun getInstance(): BaseRetrofitClient = client
    }
}

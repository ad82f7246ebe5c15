/*
 * Sends GET and POST requests through one shared Retrofit instance and passes each outcome to a
 * ResultHandler supplied by the caller. Both send methods check connectivity first and fail at
 * once with a NO_NET_WORK ApiException. Otherwise the call is enqueued, and its callback parses
 * the body with Gson. GET maps the whole body onto a class, while POST wraps the params in
 * BaseParams, unwraps a BaseBean envelope and treats code 0 as success. POST results are dropped
 * when the handler's fragment, context or cleared flag shows that its owner is gone, and failures
 * go by default to checkThrowable, which maps status codes to a logout, a toast or a log line.
 */
package com.telvatia.platform.gamebox.net.request

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.common.network.BaseRetrofitClient
import com.telvatia.common.network.GetRequest
import com.telvatia.common.network.PostRequest
import com.telvatia.common.network.result.BaseBean
import com.telvatia.common.utils.GsonUtils
import com.telvatia.common.utils.LifeCycleUtils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.protocol.params.BaseParams
import com.telvatia.platform.gamebox.net.ApiException
import com.telvatia.platform.gamebox.net.HttpStatusCode
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.utils.FastClickUtils
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.ttsdk.qchy.qcw.R
import okhttp3.Cookie
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object HttpRequestClient {
    private const val TAG = "HttpRequestClient"
    /**
     * Fetched once when this object initialises, and every request creates its service interface
     * from it.
     */
    private val retrofit: Retrofit = BaseRetrofitClient.getInstance().retrofit

    private fun showConnectErrorToast(@StringRes id: Int) {
        // Suppresses the toast whenever FastClickUtils.isFastClick reports true, which throttles
        // repeated connection-error toasts.
        if (FastClickUtils.isFastClick) return
        ToastUtils.showShort(id)
    }

    /**
     * An ApiException is handled by its status. For any other throwable, errorMsg is toasted when
     * it is non-empty, otherwise the throwable's own message, and in both cases the stack trace is
     * printed.
     */
    fun checkThrowable(t: Throwable, errorMsg: String?) {
        if (t is ApiException) {
            when (t.status) {
                // For this status it logs out first, then opens the login guide on the current
                // activity if there is one, and then toasts the server message.
                HttpStatusCode.STATUS_OVERDUE_ERROR -> {
                    AccountManager.getInstance().logout()
                    val activity = AppManager.getInstance().currentActivity()
                    activity?.let {
                        LoginGuideActivity.startThisActivity(it)
                    }
                    t.message?.let {
                        ToastUtils.showShort(it)
                    }
                }
                HttpStatusCode.CONNECT_FAIL -> {
                    // The send methods create these codes themselves with an empty message, so a
                    // fixed string resource is shown instead of t.message.
                    showConnectErrorToast(R.string.net_server_connected_error)
                }
                HttpStatusCode.NO_NET_WORK -> {
                    showConnectErrorToast(R.string.net_not_connected)
                }
                else -> {
                    // This branch covers server codes from a non-zero BaseBean code as well as
                    // RESPONSE_BODY_NULL; an empty message, as in the RESPONSE_BODY_NULL case, is
                    // only logged.
                    if (TextUtils.isEmpty(t.message)) {
                        Log.e(TAG, "onFailure, e.getMessage() is null");
                    } else {
                        t.message?.let {
                            ToastUtils.showShort(it)
                        }
                    }

                }
            }
        } else if (t is Exception && !errorMsg.isNullOrEmpty()) {
            // ResultHandler.onFailure passes t.message here, so this branch and the next toast the
            // same text; a null or empty message, or an Error that is not an Exception, falls
            // through to the last branch.
            ToastUtils.showShort(errorMsg)
            t.printStackTrace()
        } else {
            t.message?.let {
                ToastUtils.showShort(it)
            }
            t.printStackTrace()
        }
    }

    // ================ GET API ================
    @Suppress("UNCHECKED_CAST")
    fun <T> sendGetRequest(url: String, clazz: Class<T>, resultHandler: ResultHandler<T>) {
        // The check happens before enqueueing, so an offline call fails synchronously on the
        // caller's thread and never reaches Retrofit.
        if (resultHandler.isNetDisconnected) {
            resultHandler.onFailure(ApiException("", HttpStatusCode.NO_NET_WORK))
            return
        }
        // Unlike POST, this path neither checks the handler's lifecycle nor reclassifies timeout
        // or host errors, so the raw throwable is passed on.
        retrofit.create(GetRequest::class.java)?.getUrl(url)?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                resultHandler.onFailure(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                try {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = responseBody.string()
                        // A new Gson is built for each response, and the whole body maps onto
                        // clazz with no BaseBean envelope and no code check.
                        val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        val t: T = gson.fromJson(result, clazz) as T
                        resultHandler.onSuccess(t)
                    } else {
                        // Retrofit leaves body() null for unsuccessful responses, so this shows
                        // the generic server-error toast and then reports RESPONSE_BODY_NULL.
                        resultHandler.onServerError()
                        resultHandler.onFailure(
                            ApiException(
                                "",
                                HttpStatusCode.RESPONSE_BODY_NULL
                            )
                        )
                    }
                } catch (e: IOException) {
                    // string() can throw while reading, and Gson throws JsonParseException on
                    // malformed JSON; both are forwarded to onFailure.
                    e.printStackTrace()
                    resultHandler.onFailure(e)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    resultHandler.onFailure(e)
                }
            }

        })
    }

    /**
     * dataType describes the data field inside the BaseBean envelope; a Type for List<Foo>, for
     * example, makes data.data arrive as List<Foo>, so it must match T.
     */
    fun <T> sendPostRequest(url: String, params: Any, dataType: Type, resultHandler: ResultHandler<T>) {
        if (resultHandler.isNetDisconnected) {
            resultHandler.onFailure(ApiException("", HttpStatusCode.NO_NET_WORK))
            return
        }
        retrofit.create(PostRequest::class.java)?.postMap(url, BaseParams(params))
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // The failure is dropped silently when the owner is no longer active, so no
                    // toast or callback reaches a screen that has gone away.
                    if (!resultHandler.checkLifeCycle()) {
                        Log.d("sendPostRequest", "onFailure, but context or fragment is not active")
                        return
                    }
                    if (t is SocketTimeoutException || t is ConnectException
                        || t is UnknownHostException
                    ) {
                        // A timeout, refused connection or unresolved host is blamed on the server
                        // (CONNECT_FAIL) while the device still has a network, and is reported as
                        // NO_NET_WORK otherwise.
                        if (NetworkUtils.isNetworkConnected(MyApplication.getInstance().context)) {
                            resultHandler.onFailure(ApiException("", HttpStatusCode.CONNECT_FAIL))
                        } else {
                            resultHandler.onFailure(ApiException("", HttpStatusCode.NO_NET_WORK))
                        }
                    } else {
                        resultHandler.onFailure(t)
                    }
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // For the login endpoint, cookies are stored as name=value; pairs, so cookies
                    // a=1 and b=2 become "a=1;b=2;". This runs before the lifecycle check, so the
                    // cookies are saved even if the screen has closed.
                    if (TextUtils.equals(url, "ptboxgame/login")) {
                        val cookies = Cookie.parseAll(call.request().url, response.headers())
                        val cookieBuilder = StringBuilder()
                        for (cookie in cookies) {
                            cookieBuilder.append(cookie.name)
                                .append("=")
                                .append(cookie.value + ";")
                        }
                        SharedPreferenceUtil.getInstance()
                            .setString("login_cookies", cookieBuilder.toString())
                    }
                    if (!resultHandler.checkLifeCycle()) {
                        Log.d("sendPostRequest", "onResponse, but context or fragment is not active")
                        return
                    }
                    try {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val result = responseBody.string()
                            // This builds the runtime type BaseBean<dataType>, because T is erased
                            // and Gson needs it to fill the generic data field.
                            val requestType: Type = ParameterizedTypeImpl(BaseBean::class.java, arrayOf(dataType), BaseBean::class.java)
                            val data = GsonUtils.getInstance().fromJson<BaseBean<T>>(result, requestType)
                            val code = data.code
                            val msg = data.msg
                            // Any code other than 0 becomes an ApiException with the server's msg
                            // and code, which checkThrowable then interprets; 1002, for example,
                            // forces a logout.
                            if (code == 0) {
                                resultHandler.onSuccess(data.data)
                            } else {
                                resultHandler.onFailure(ApiException(msg, code))
                            }
                        } else {
                            resultHandler.onServerError()
                            resultHandler.onFailure(
                                ApiException("", HttpStatusCode.RESPONSE_BODY_NULL)
                            )
                        }
                    } catch (e: Exception) {
                        // Anything thrown by the handler's own onSuccess also lands here, because
                        // that call sits inside the try.
                        e.printStackTrace()
                        resultHandler.onFailure(e)
                    }
                }
            })
    }

    /**
     * The private primary constructor forces callers to use one of the three secondary
     * constructors, and each of those sets a single lifecycle anchor.
     */
    abstract class ResultHandler<T> private constructor() {
        var context: Context? = null
        var fragment: Fragment? = null
        /**
         * Consulted only when neither fragment nor context is set; true makes POST callbacks drop
         * their results.
         */
        var isCleared: Boolean = false

        constructor(context: Context) : this() {
            this.context = context
        }

        constructor(fragment: Fragment) : this() {
            this.fragment = fragment
        }

        constructor(isCleared: Boolean) : this() {
            this.isCleared = isCleared
        }

        fun checkLifeCycle(): Boolean {
            // A fragment takes precedence over a context, and with neither set the result is the
            // negation of isCleared.
            return if (fragment != null) {
                LifeCycleUtils.checkFragmentLifeCycle(fragment!!)
            } else if (context != null) {
                LifeCycleUtils.checkContextLifeCycle(context!!)
            } else {
                !isCleared
            }
        }

        /**
         * Recomputed from the application context on each access.
         */
        val isNetDisconnected: Boolean
            get() = !NetworkUtils.isNetworkConnected(MyApplication.getInstance().context)

        abstract fun onSuccess(resultData: T)
        /**
         * Override this to replace the standard toasts and the logout with custom handling.
         */
        open fun onFailure(t: Throwable) {
            checkThrowable(t, t.message)
        }

        fun onServerError() {
            // With the default onFailure, the RESPONSE_BODY_NULL exception that follows this call
            // is only logged, so this toast is the only message the user sees.
            ToastUtils.showShort(R.string.net_server_error)
        }
    }
}

/*
 * Keeps the logged-in user in a lazily created singleton. It holds the user in memory, as JSON in
 * shared preferences under USER_CACHE, and as a row saved through UserDbHolder. setUser writes all
 * three and the login token, then appends the uid to a "&&"-joined history string in
 * HISTORY_CACHE. getUser and isLogin reload the memory copy from preferences when it is empty.
 * logout clears the memory copy and the cached JSON, then posts a logout LoginEvent on the
 * "login_status" bus channel.
 */
package com.telvatia.platform.gamebox.manager

import android.text.TextUtils
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.db.UserDbHolder
import com.telvatia.platform.gamebox.helper.TagAliasOperatorHelper
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.bean.TagAliasBean
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class AccountManager private constructor() {
    companion object {
        /**
         * Names the Java getter instance(), so it does not clash with getInstance() below.
         */
        @get:JvmName("instance")
        val instance: AccountManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AccountManager() }

        @JvmStatic
        fun getInstance(): AccountManager = instance
    }

    // Property forms of getUser/setUser and isLogin, as most callers read them.
    var user: LoginBean?
        @JvmName("getUserProperty") get() = getUser()
        /**
         * The explicit JVM names keep these accessors from clashing with the getUser and setUser
         * functions, which would otherwise compile to the same signatures.
         */
        @JvmName("setUserProperty") set(value) = setUser(value)

    val isLogin: Boolean
        @JvmName("isLoginProperty") get() = isLogin()

    /**
     * Returns the in-memory user if set, otherwise loads it from USER_CACHE, with its login token.
     * If nothing is loaded, the field stays null and the next call reads preferences again.
     */
    fun getUser(): LoginBean? {
        if (mUserData != null)
            return mUserData

        val json = SharedPreferenceUtil.getInstance().getString(SharedPreferenceUtil.USER_CACHE, "")

        mUserData = json?.let { GsonUtils.getInstance().fromJson(it, LoginBean::class.java) }
        mUserData?.let { AppConstants.loginToken = it.token }
        return mUserData
    }



    fun loadInfoHistory(): MutableList<String> {
        var list: MutableList<String> = ArrayList()

        val json = SharedPreferenceUtil.getInstance().getString(SharedPreferenceUtil.HISTORY_CACHE, "")
        val slist = json?.split("&&")
        // An empty string splits into one empty element, so the slist[0] check returns an empty
        // list instead of one blank uid.
        return if (slist != null && slist.isNotEmpty() && slist[0].isNotEmpty()) {
            list.addAll(slist)
            list
        } else {
            ArrayList()
        }
    }

    fun hasHistory(uid: String): Boolean {
        val list = loadInfoHistory()
        list.forEach {
            if (TextUtils.equals(it, uid)) {
                return true
            }
        }
        return false
    }


    fun isLogin(): Boolean {
        val user = getUser()
        // A user whose uid is null or empty counts as logged out.
        return user?.uid.let { !(it == null || it.isEmpty()) }
    }


    fun logout() {
        val db = UserDbHolder(MyApplication.getInstance().context)
        // Only the in-memory copy is checked, so the database row and push alias are removed only
        // if getUser or setUser filled it earlier in this process.
        val user = mUserData
        if (user != null) {
            val uid = user.uid
            if (uid != null) {
                db.deleteUserInfo(uid)

                // 退出登录，推送清除别名
                TagAliasOperatorHelper.sequence++
                val tagAliasBean = TagAliasBean()
                tagAliasBean.action = 3
                tagAliasBean.alias = uid
                TagAliasOperatorHelper.getInstance()
                        .handleAction(MyApplication.getInstance().context, TagAliasOperatorHelper.sequence, tagAliasBean)
            }
        }
        mUserData = null

        SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.USER_CACHE, "")
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(LoginEvent.STATUS_LOGIN_LOGOUT))
    }

    /**
     * Puts "&&" between elements with none at the end, so ["a","b"] gives "a&&b", the format
     * loadInfoHistory splits; an empty list gives "".
     */
    fun listToString(slist: List<String>): String {
        val cache = StringBuilder()
        for (i in slist.indices) {
            cache.append(slist[i])
            if (i != slist.size - 1)
                cache.append("&&")
        }
        return cache.toString()
    }

    private var mUserData: LoginBean? = null
    fun setUser(userData: LoginBean?) {
        // Users without a uid are ignored: nothing is stored and the token is left unchanged.
        if (userData != null && !TextUtils.isEmpty(userData.uid)) {
            this.mUserData = userData
            AppConstants.loginToken = userData.token
            val gson = GsonUtils.getGson()
            val json = gson.toJson(userData)
            SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.USER_CACHE, json)

            UserDbHolder(MyApplication.getInstance().context).saveUser(userData)

            val list = loadInfoHistory()
            val uid = userData.uid
            // A uid already in the history is not added again, and the coupon screen opens only on
            // its first appearance, once for each activity entry whose id is 1.
            if (uid != null && !hasHistory(uid)) {
                list.add(uid)
                val activities = userData.activity
                activities?.forEach {
                    if (it.id == 1) {
                        CouponActivity.startThisActivity(MyApplication.getInstance().context)
                    }
                }
            }
            SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.HISTORY_CACHE, listToString(list))
        }
    }
}

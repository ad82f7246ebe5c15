package com.telvatia.platform.gamebox.service

import cn.jpush.android.service.JCommonService

/**
 * Empty subclass of JCommonService; all behaviour comes from the JPush base class.
 */
class PushService : JCommonService() {
}

/*
 * Pairs an app id with an integer type.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class ReportParams constructor(val appid: String, val type: Int) {

}

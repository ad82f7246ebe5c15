/*
 * Carries an app id, a size and a list of app ids.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class ChangeRecommendParams constructor(val appid: String, val size: Int, val appids: List<String> ) {

}

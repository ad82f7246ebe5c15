/*
 * Carries an app id with page number and page size.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class GamePartParams constructor(val appid: String, val page: Int, val size: Int) {

}

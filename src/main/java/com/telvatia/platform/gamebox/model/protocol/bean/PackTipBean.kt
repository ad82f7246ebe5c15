/*
 * Immutable, Serializable record of a tip type, tip count, version and game package name.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

import java.io.Serializable

class PackTipBean(val tiptype:Int, val tipnum:Int, val ver:String, val gamePackName:String): Serializable

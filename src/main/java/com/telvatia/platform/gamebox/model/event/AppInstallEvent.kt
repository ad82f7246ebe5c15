/*
 * Carries a package name and an action string as one immutable event object.
 */
package com.telvatia.platform.gamebox.model.event

class AppInstallEvent(val packageName: String, val action: String)

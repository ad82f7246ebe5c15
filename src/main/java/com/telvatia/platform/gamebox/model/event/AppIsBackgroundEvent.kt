/*
 * Wraps a single read-only flag telling whether the app is in the background.
 */
package com.telvatia.platform.gamebox.model.event

class AppIsBackgroundEvent(val isBackground: Boolean)

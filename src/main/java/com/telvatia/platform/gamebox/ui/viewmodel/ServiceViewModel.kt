/*
 * Adds nothing to BaseViewModel; it declares no members of its own.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

class ServiceViewModel : BaseViewModel() {



}

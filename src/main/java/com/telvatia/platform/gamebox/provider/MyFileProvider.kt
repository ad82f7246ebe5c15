package com.telvatia.platform.gamebox.provider

import androidx.core.content.FileProvider

/**
 * Empty subclass of FileProvider; all behaviour comes from the androidx base class.
 */
class MyFileProvider : FileProvider() {
}

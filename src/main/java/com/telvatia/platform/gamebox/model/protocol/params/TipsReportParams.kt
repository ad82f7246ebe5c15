/*
 * Holds a single read-only `ver` string as request parameters.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class TipsReportParams(val ver: String)

package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *极光推送任务状态参数*
 */
class JPushReportParams constructor(val task_id: String){

}

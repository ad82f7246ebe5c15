package com.telvatia.platform.gamebox.ui.dialog

/**
 * 复制礼包码的点击方：HideCopySuccessTask 从这里取回礼包弹窗（GiftReceiveDialog 自己处理复制点击）
 */
internal class GiftCopyListener(val dialog: GiftReceiveDialog)

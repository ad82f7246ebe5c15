/*
 * Stand-in for the JPush SDK's command-result message type, which cannot be had here (JPush is not
 * served by the registry). A plain value holder; the stand-in SDK never produces one by itself.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CmdMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public int cmd;
    public int errorCode;
    public String msg;

    public CmdMessage() {
    }

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}

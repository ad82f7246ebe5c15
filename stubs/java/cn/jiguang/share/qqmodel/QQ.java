/*
 * Stand-in for JShare's QQ platform (cn.jiguang.sdk:jshare qqmodel module), which cannot be had here:
 * JShare is not served by the registry. Only the platform name the app passes to
 * JShareInterface.share.
 */
package cn.jiguang.share.qqmodel;

public final class QQ {

    public static final String Name = "QQ";

    private QQ() {
    }
}

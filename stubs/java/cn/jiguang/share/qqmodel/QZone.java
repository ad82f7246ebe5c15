/*
 * Stand-in for JShare's QZone platform (cn.jiguang.sdk:jshare qqmodel module), which cannot be had here:
 * JShare is not served by the registry. Only the platform name the app passes to
 * JShareInterface.share.
 */
package cn.jiguang.share.qqmodel;

public final class QZone {

    public static final String Name = "QZone";

    private QZone() {
    }
}

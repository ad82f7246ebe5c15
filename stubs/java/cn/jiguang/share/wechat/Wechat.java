/*
 * Stand-in for JShare's Wechat platform (cn.jiguang.sdk:jshare wechat module), which cannot be had here:
 * JShare is not served by the registry. Only the platform name the app passes to
 * JShareInterface.share.
 */
package cn.jiguang.share.wechat;

public final class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}

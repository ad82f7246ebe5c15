/*
 * Stand-in for JShare's Platform type (cn.jiguang.sdk:jshare), which cannot be had here: JShare is
 * not served by the registry. It only names the share target (QQ, QZone, Wechat, WechatMoments)
 * that a PlatActionListener callback is about.
 */
package cn.jiguang.share.android.api;

public class Platform {

    /** Stand-in action code passed to PlatActionListener for a share. */
    public static final int ACTION_SHARE = 1;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Platform{" + name + "}";
    }
}

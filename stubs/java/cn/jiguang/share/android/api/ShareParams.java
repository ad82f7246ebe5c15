/*
 * Stand-in for JShare's ShareParams (cn.jiguang.sdk:jshare), which cannot be had here: JShare is not
 * served by the registry. A plain holder of what to share (the app uses share types 1 text,
 * 2 image, 3 link).
 */
package cn.jiguang.share.android.api;

public class ShareParams {

    private String title;
    private String text;
    private String url;
    private String imagePath;
    private int shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    @Override
    public String toString() {
        return "ShareParams{shareType=" + shareType + ", title='" + title + "', text='" + text
                + "', url='" + url + "', imagePath='" + imagePath + "'}";
    }
}

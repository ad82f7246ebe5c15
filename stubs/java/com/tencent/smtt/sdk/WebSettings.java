/*
 * Stand-in for Tencent X5's WebSettings (com.tencent.tbs:tbssdk), which is not used here: the X5
 * core is a native browser engine that the real SDK downloads from Tencent at run time. This
 * class wraps the system WebView's android.webkit.WebSettings and hands every setting on to it
 * (it must be an android.webkit.WebSettings, since the stand-in X5 WebView extends the system
 * WebView and overrides getSettings()). X5 extras: setAppCacheEnabled is a no-op (the system
 * WebView dropped the app cache); RenderPriority is a nested enum with a getter (the system class
 * has a setter only) and is handed on as the system value of the same name; ZoomDensity holds the
 * system constants (see there).
 */
package com.tencent.smtt.sdk;

/**
 * Keeps one non-null system settings object, fixed when the wrapper is built, and holds no other
 * state except the last render priority. Both setRenderPriority overloads end in the X5-typed one.
 * That overload records the value and maps it by constant name onto the system enum, so
 * getRenderPriority reports a priority set through either type. Apart from setAppCacheEnabled,
 * every overridden method passes its call straight to the system settings. Any value read back is
 * therefore whatever the system WebView holds, including changes made on the system settings
 * object directly.
 */
@SuppressWarnings({"deprecation", "removal"})
public class WebSettings extends android.webkit.WebSettings {

    private final android.webkit.WebSettings delegate;
    private RenderPriority renderPriority;

    /** Wraps the settings of a system WebView. */
    public WebSettings(android.webkit.WebSettings delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    /** Stand-in only (not an SDK member): the system WebView settings this hands on to. */
    public android.webkit.WebSettings standInDelegate() {
        return delegate;
    }

    /** The system WebView has no app cache any more; kept as a no-op. */
    @Override
    public void setAppCacheEnabled(boolean flag) {
    }

    /** Hands on to the system setting of the same name. */
    public void setRenderPriority(RenderPriority priority) {
        renderPriority = priority;
        delegate.setRenderPriority(priority == null
                ? null : android.webkit.WebSettings.RenderPriority.valueOf(priority.name()));
    }

    @Override
    public void setRenderPriority(android.webkit.WebSettings.RenderPriority priority) {
        setRenderPriority(priority == null ? null : RenderPriority.valueOf(priority.name()));
    }

    /** The last value given to setRenderPriority (null until set). */
    public RenderPriority getRenderPriority() {
        return renderPriority;
    }

    /** Render priority under the X5 name; same constants as the system one. */
    public enum RenderPriority {
        NORMAL,
        HIGH,
        LOW
    }

    /**
     * Zoom density under the X5 name. Not an enum of its own: getDefaultZoom() is inherited from
     * the system class, so the constants have to be the system ones for
     * {@code settings.defaultZoom = WebSettings.ZoomDensity.FAR} to compile in Kotlin.
     */
    public static final class ZoomDensity {
        public static final android.webkit.WebSettings.ZoomDensity FAR =
                android.webkit.WebSettings.ZoomDensity.FAR;
        public static final android.webkit.WebSettings.ZoomDensity MEDIUM =
                android.webkit.WebSettings.ZoomDensity.MEDIUM;
        public static final android.webkit.WebSettings.ZoomDensity CLOSE =
                android.webkit.WebSettings.ZoomDensity.CLOSE;

        private ZoomDensity() {
        }
    }

    @Override
    public void setForceDark(int forceDark) {
        delegate.setForceDark(forceDark);
    }

    @Override
    public int getForceDark() {
        return delegate.getForceDark();
    }

    @Override
    public void setAlgorithmicDarkeningAllowed(boolean allow) {
        delegate.setAlgorithmicDarkeningAllowed(allow);
    }

    @Override
    public boolean isAlgorithmicDarkeningAllowed() {
        return delegate.isAlgorithmicDarkeningAllowed();
    }

    // Everything below only hands on to the system WebView settings.

    @Override
    public void setNavDump(boolean p0) {
        delegate.setNavDump(p0);
    }

    @Override
    public boolean getNavDump() {
        return delegate.getNavDump();
    }

    @Override
    public void setSupportZoom(boolean p0) {
        delegate.setSupportZoom(p0);
    }

    @Override
    public boolean supportZoom() {
        return delegate.supportZoom();
    }

    @Override
    public void setMediaPlaybackRequiresUserGesture(boolean p0) {
        delegate.setMediaPlaybackRequiresUserGesture(p0);
    }

    @Override
    public boolean getMediaPlaybackRequiresUserGesture() {
        return delegate.getMediaPlaybackRequiresUserGesture();
    }

    @Override
    public void setBuiltInZoomControls(boolean p0) {
        delegate.setBuiltInZoomControls(p0);
    }

    @Override
    public boolean getBuiltInZoomControls() {
        return delegate.getBuiltInZoomControls();
    }

    @Override
    public void setDisplayZoomControls(boolean p0) {
        delegate.setDisplayZoomControls(p0);
    }

    @Override
    public boolean getDisplayZoomControls() {
        return delegate.getDisplayZoomControls();
    }

    @Override
    public void setAllowFileAccess(boolean p0) {
        delegate.setAllowFileAccess(p0);
    }

    @Override
    public boolean getAllowFileAccess() {
        return delegate.getAllowFileAccess();
    }

    @Override
    public void setAllowContentAccess(boolean p0) {
        delegate.setAllowContentAccess(p0);
    }

    @Override
    public boolean getAllowContentAccess() {
        return delegate.getAllowContentAccess();
    }

    @Override
    public void setLoadWithOverviewMode(boolean p0) {
        delegate.setLoadWithOverviewMode(p0);
    }

    @Override
    public boolean getLoadWithOverviewMode() {
        return delegate.getLoadWithOverviewMode();
    }

    @Override
    public void setEnableSmoothTransition(boolean p0) {
        delegate.setEnableSmoothTransition(p0);
    }

    @Override
    public boolean enableSmoothTransition() {
        return delegate.enableSmoothTransition();
    }

    @Override
    public void setUseWebViewBackgroundForOverscrollBackground(boolean p0) {
        delegate.setUseWebViewBackgroundForOverscrollBackground(p0);
    }

    @Override
    public boolean getUseWebViewBackgroundForOverscrollBackground() {
        return delegate.getUseWebViewBackgroundForOverscrollBackground();
    }

    @Override
    public void setSaveFormData(boolean p0) {
        delegate.setSaveFormData(p0);
    }

    @Override
    public boolean getSaveFormData() {
        return delegate.getSaveFormData();
    }

    @Override
    public void setSavePassword(boolean p0) {
        delegate.setSavePassword(p0);
    }

    @Override
    public boolean getSavePassword() {
        return delegate.getSavePassword();
    }

    @Override
    public void setTextZoom(int p0) {
        delegate.setTextZoom(p0);
    }

    @Override
    public int getTextZoom() {
        return delegate.getTextZoom();
    }

    @Override
    public void setAcceptThirdPartyCookies(boolean p0) {
        delegate.setAcceptThirdPartyCookies(p0);
    }

    @Override
    public boolean getAcceptThirdPartyCookies() {
        return delegate.getAcceptThirdPartyCookies();
    }

    @Override
    public void setDefaultZoom(android.webkit.WebSettings.ZoomDensity p0) {
        delegate.setDefaultZoom(p0);
    }

    @Override
    public android.webkit.WebSettings.ZoomDensity getDefaultZoom() {
        return delegate.getDefaultZoom();
    }

    @Override
    public void setLightTouchEnabled(boolean p0) {
        delegate.setLightTouchEnabled(p0);
    }

    @Override
    public boolean getLightTouchEnabled() {
        return delegate.getLightTouchEnabled();
    }

    @Override
    public void setUserAgent(int p0) {
        delegate.setUserAgent(p0);
    }

    @Override
    public int getUserAgent() {
        return delegate.getUserAgent();
    }

    @Override
    public void setUseWideViewPort(boolean p0) {
        delegate.setUseWideViewPort(p0);
    }

    @Override
    public boolean getUseWideViewPort() {
        return delegate.getUseWideViewPort();
    }

    @Override
    public void setSupportMultipleWindows(boolean p0) {
        delegate.setSupportMultipleWindows(p0);
    }

    @Override
    public boolean supportMultipleWindows() {
        return delegate.supportMultipleWindows();
    }

    @Override
    public void setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm p0) {
        delegate.setLayoutAlgorithm(p0);
    }

    @Override
    public android.webkit.WebSettings.LayoutAlgorithm getLayoutAlgorithm() {
        return delegate.getLayoutAlgorithm();
    }

    @Override
    public void setStandardFontFamily(String p0) {
        delegate.setStandardFontFamily(p0);
    }

    @Override
    public String getStandardFontFamily() {
        return delegate.getStandardFontFamily();
    }

    @Override
    public void setFixedFontFamily(String p0) {
        delegate.setFixedFontFamily(p0);
    }

    @Override
    public String getFixedFontFamily() {
        return delegate.getFixedFontFamily();
    }

    @Override
    public void setSansSerifFontFamily(String p0) {
        delegate.setSansSerifFontFamily(p0);
    }

    @Override
    public String getSansSerifFontFamily() {
        return delegate.getSansSerifFontFamily();
    }

    @Override
    public void setSerifFontFamily(String p0) {
        delegate.setSerifFontFamily(p0);
    }

    @Override
    public String getSerifFontFamily() {
        return delegate.getSerifFontFamily();
    }

    @Override
    public void setCursiveFontFamily(String p0) {
        delegate.setCursiveFontFamily(p0);
    }

    @Override
    public String getCursiveFontFamily() {
        return delegate.getCursiveFontFamily();
    }

    @Override
    public void setFantasyFontFamily(String p0) {
        delegate.setFantasyFontFamily(p0);
    }

    @Override
    public String getFantasyFontFamily() {
        return delegate.getFantasyFontFamily();
    }

    @Override
    public void setMinimumFontSize(int p0) {
        delegate.setMinimumFontSize(p0);
    }

    @Override
    public int getMinimumFontSize() {
        return delegate.getMinimumFontSize();
    }

    @Override
    public void setMinimumLogicalFontSize(int p0) {
        delegate.setMinimumLogicalFontSize(p0);
    }

    @Override
    public int getMinimumLogicalFontSize() {
        return delegate.getMinimumLogicalFontSize();
    }

    @Override
    public void setDefaultFontSize(int p0) {
        delegate.setDefaultFontSize(p0);
    }

    @Override
    public int getDefaultFontSize() {
        return delegate.getDefaultFontSize();
    }

    @Override
    public void setDefaultFixedFontSize(int p0) {
        delegate.setDefaultFixedFontSize(p0);
    }

    @Override
    public int getDefaultFixedFontSize() {
        return delegate.getDefaultFixedFontSize();
    }

    @Override
    public void setLoadsImagesAutomatically(boolean p0) {
        delegate.setLoadsImagesAutomatically(p0);
    }

    @Override
    public boolean getLoadsImagesAutomatically() {
        return delegate.getLoadsImagesAutomatically();
    }

    @Override
    public void setBlockNetworkImage(boolean p0) {
        delegate.setBlockNetworkImage(p0);
    }

    @Override
    public boolean getBlockNetworkImage() {
        return delegate.getBlockNetworkImage();
    }

    @Override
    public void setBlockNetworkLoads(boolean p0) {
        delegate.setBlockNetworkLoads(p0);
    }

    @Override
    public boolean getBlockNetworkLoads() {
        return delegate.getBlockNetworkLoads();
    }

    @Override
    public void setJavaScriptEnabled(boolean p0) {
        delegate.setJavaScriptEnabled(p0);
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean p0) {
        delegate.setAllowUniversalAccessFromFileURLs(p0);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean p0) {
        delegate.setAllowFileAccessFromFileURLs(p0);
    }

    @Override
    public void setPluginsEnabled(boolean p0) {
        delegate.setPluginsEnabled(p0);
    }

    @Override
    public void setPluginState(android.webkit.WebSettings.PluginState p0) {
        delegate.setPluginState(p0);
    }

    @Override
    public void setDatabasePath(String p0) {
        delegate.setDatabasePath(p0);
    }

    @Override
    public void setGeolocationDatabasePath(String p0) {
        delegate.setGeolocationDatabasePath(p0);
    }

    @Override
    public void setDatabaseEnabled(boolean p0) {
        delegate.setDatabaseEnabled(p0);
    }

    @Override
    public void setDomStorageEnabled(boolean p0) {
        delegate.setDomStorageEnabled(p0);
    }

    @Override
    public boolean getDomStorageEnabled() {
        return delegate.getDomStorageEnabled();
    }

    @Override
    public String getDatabasePath() {
        return delegate.getDatabasePath();
    }

    @Override
    public boolean getDatabaseEnabled() {
        return delegate.getDatabaseEnabled();
    }

    @Override
    public void setGeolocationEnabled(boolean p0) {
        delegate.setGeolocationEnabled(p0);
    }

    @Override
    public boolean getJavaScriptEnabled() {
        return delegate.getJavaScriptEnabled();
    }

    @Override
    public boolean getAllowUniversalAccessFromFileURLs() {
        return delegate.getAllowUniversalAccessFromFileURLs();
    }

    @Override
    public boolean getAllowFileAccessFromFileURLs() {
        return delegate.getAllowFileAccessFromFileURLs();
    }

    @Override
    public boolean getPluginsEnabled() {
        return delegate.getPluginsEnabled();
    }

    @Override
    public android.webkit.WebSettings.PluginState getPluginState() {
        return delegate.getPluginState();
    }

    @Override
    public void setJavaScriptCanOpenWindowsAutomatically(boolean p0) {
        delegate.setJavaScriptCanOpenWindowsAutomatically(p0);
    }

    @Override
    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return delegate.getJavaScriptCanOpenWindowsAutomatically();
    }

    @Override
    public void setDefaultTextEncodingName(String p0) {
        delegate.setDefaultTextEncodingName(p0);
    }

    @Override
    public String getDefaultTextEncodingName() {
        return delegate.getDefaultTextEncodingName();
    }

    @Override
    public void setUserAgentString(String p0) {
        delegate.setUserAgentString(p0);
    }

    @Override
    public String getUserAgentString() {
        return delegate.getUserAgentString();
    }

    @Override
    public void setNeedInitialFocus(boolean p0) {
        delegate.setNeedInitialFocus(p0);
    }

    @Override
    public void setCacheMode(int p0) {
        delegate.setCacheMode(p0);
    }

    @Override
    public int getCacheMode() {
        return delegate.getCacheMode();
    }

    @Override
    public void setMixedContentMode(int p0) {
        delegate.setMixedContentMode(p0);
    }

    @Override
    public int getMixedContentMode() {
        return delegate.getMixedContentMode();
    }

    @Override
    public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean p0) {
        delegate.setVideoOverlayForEmbeddedEncryptedVideoEnabled(p0);
    }

    @Override
    public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() {
        return delegate.getVideoOverlayForEmbeddedEncryptedVideoEnabled();
    }

    @Override
    public void setOffscreenPreRaster(boolean p0) {
        delegate.setOffscreenPreRaster(p0);
    }

    @Override
    public boolean getOffscreenPreRaster() {
        return delegate.getOffscreenPreRaster();
    }

    @Override
    public void setSafeBrowsingEnabled(boolean p0) {
        delegate.setSafeBrowsingEnabled(p0);
    }

    @Override
    public boolean getSafeBrowsingEnabled() {
        return delegate.getSafeBrowsingEnabled();
    }

    @Override
    public void setDisabledActionModeMenuItems(int p0) {
        delegate.setDisabledActionModeMenuItems(p0);
    }

    @Override
    public int getDisabledActionModeMenuItems() {
        return delegate.getDisabledActionModeMenuItems();
    }
}

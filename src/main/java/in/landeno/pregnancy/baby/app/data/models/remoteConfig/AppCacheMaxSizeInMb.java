/*
 * Carries three integer cache limits in megabytes: one for Glide, one overall and one for WebView.
 * Each limit is a plain field with a matching getter and setter, and no limit is checked, clamped
 * or compared with another here.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

public final class AppCacheMaxSizeInMb {
    public static final int $stable = 8;
    /**
     * All three are primitive ints with no initializer, so a limit that was never set reads 0. A
     * caller cannot tell that from an explicit zero.
     */
    private int glide_cache_max_size_in_mb;
    private int overall_cache_max_size_in_mb;
    private int webview_cache_max_limit_in_mb;


    public final int getGlide_cache_max_size_in_mb() {
        return this.glide_cache_max_size_in_mb;
    }

    public final int getOverall_cache_max_size_in_mb() {
        return this.overall_cache_max_size_in_mb;
    }


    public final int getWebview_cache_max_limit_in_mb() {
        return this.webview_cache_max_limit_in_mb;
    }

    public final void setGlide_cache_max_size_in_mb(int glide_cache_max_size_in_mb) {
        this.glide_cache_max_size_in_mb = glide_cache_max_size_in_mb;
    }

    public final void setOverall_cache_max_size_in_mb(int overall_cache_max_size_in_mb) {
        this.overall_cache_max_size_in_mb = overall_cache_max_size_in_mb;
    }

    public final void setWebview_cache_max_limit_in_mb(int webview_cache_max_limit_in_mb) {
        this.webview_cache_max_limit_in_mb = webview_cache_max_limit_in_mb;
    }
}

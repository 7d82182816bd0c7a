/*
 * Bundles image-loading options into one object: a URL, a float thumbnail value, Integer
 * placeholder and error values, a signature string, and switches for disk caching and for skipping
 * the memory cache. Optional roundedCorner and blur values can be added through setters after
 * construction.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class GlideImageModel {

    private String url, signature;
    private float thumbnail;
    private Integer placeholder, errorHolder;
    /**
     * The constructor does not set these two, so both stay null until their setters are called.
     */
    private Integer roundedCorner, blur;
    private boolean diskCacheStrategy, skipMemoryCache;

    /**
     * Takes every option except roundedCorner and blur, and the Integer arguments may be null.
     */
    public GlideImageModel(String url, float thumbnail, Integer placeholder, Integer errorHolder, boolean diskCacheStrategy, String signature, boolean skipMemoryCache) {
        this.url = url;
        this.thumbnail = thumbnail;
        this.signature = signature;
        this.placeholder = placeholder;
        this.errorHolder = errorHolder;
        this.diskCacheStrategy = diskCacheStrategy;
        this.skipMemoryCache = skipMemoryCache;
    }

    public Integer getBlur() {
        return blur;
    }

    /**
     * This returns the same field as isDiskCacheStrategy, so the two names read one flag.
     */
    public boolean getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public Integer getErrorHolder() {
        return errorHolder;
    }

    public Integer getPlaceholder() {
        return placeholder;
    }

    public Integer getRoundedCorner() {
        return roundedCorner;
    }

    public String getSignature() {
        return signature;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public void setBlur(Integer blur) {
        this.blur = blur;
    }

    public void setDiskCacheStrategy(boolean diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }

    public void setErrorHolder(Integer errorHolder) {
        this.errorHolder = errorHolder;
    }

    public void setPlaceholder(Integer placeholder) {
        this.placeholder = placeholder;
    }

    public void setRoundedCorner(Integer roundedCorner) {
        this.roundedCorner = roundedCorner;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
    }

    public void setThumbnail(float thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

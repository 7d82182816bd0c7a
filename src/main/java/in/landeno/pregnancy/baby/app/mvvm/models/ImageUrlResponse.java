/*
 * Holds one CDN URL string, which starts empty and is read and replaced through a plain getter and
 * setter.
 */
package in.landeno.pregnancy.baby.app.mvvm.models;

public final class ImageUrlResponse {
    public static final int $stable = 8;

    private String cdnUrl = "";

    public final String getCdnUrl() {
        return this.cdnUrl;
    }

    public final void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }
}

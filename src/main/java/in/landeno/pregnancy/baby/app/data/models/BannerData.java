package in.landeno.pregnancy.baby.app.data.models;

/**
 * The banners shown around a feed post: a strip on top, and a top and a bottom banner.
 */
public class BannerData {
    private ResponseGeneralData topStrip;
    private ResponseGeneralData topBanner;
    private ResponseGeneralData bottomBanner;

    public ResponseGeneralData getTopStrip() {
        return topStrip;
    }

    public ResponseGeneralData getTopBanner() {
        return topBanner;
    }

    public ResponseGeneralData getBottomBanner() {
        return bottomBanner;
    }
}

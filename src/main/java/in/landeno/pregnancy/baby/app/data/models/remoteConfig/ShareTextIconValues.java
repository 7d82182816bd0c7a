/*
 * Bundles six string settings for one share target: plain and ft-prefixed texts in English and
 * Hindi, an icon value and a snippet variant. Each setting has a bare getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

/**
 * Contains the English and Hindi share texts, the icon and the snippet variant.
 */
public final class ShareTextIconValues {
    public static final int $stable = 8;

    /**
     * Every field starts as an empty string rather than null, so the getters on a fresh object
     * return non-null values. A setter given null stores null, and after that the matching getter
     * returns null.
     */
    private String en_text = "";

    private String hi_text = "";

    /**
     * The ft_ texts are stored apart from en_text and hi_text, and no getter falls back from one
     * to the other.
     */
    private String ft_en_text = "";

    private String ft_hi_text = "";

    private String icon = "";

    private String snippet_variant = "";

    public final String getEn_text() {
        return this.en_text;
    }

    public final String getFt_en_text() {
        return this.ft_en_text;
    }

    public final String getFt_hi_text() {
        return this.ft_hi_text;
    }

    public final String getHi_text() {
        return this.hi_text;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getSnippet_variant() {
        return this.snippet_variant;
    }

    public final void setEn_text(String en_text) {
        this.en_text = en_text;
    }

    public final void setFt_en_text(String ft_en_text) {
        this.ft_en_text = ft_en_text;
    }

    public final void setFt_hi_text(String ft_hi_text) {
        this.ft_hi_text = ft_hi_text;
    }

    public final void setHi_text(String hi_text) {
        this.hi_text = hi_text;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setSnippet_variant(String snippet_variant) {
        this.snippet_variant = snippet_variant;
    }
}

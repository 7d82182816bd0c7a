/*
 * Plain holder for link-related string values (a link value and extra value, a type and id, a
 * policy-screen value, a nux_id, two $-prefixed fields) and a showNonTTC flag, with a getter and
 * setter per field and no logic.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class ResponseBranchData {

    /**
     * Two field names begin with $, which Java allows in identifiers; their accessors keep the $
     * in the method name, as in get$canonical_url.
     */
    private String deeplink_value, deeplink_extra_value, type, id, show_policy_terms_screen, nux_id, $canonical_url, $deeplink_path;
    private boolean showNonTTC;

    public String get$canonical_url() {
        return $canonical_url;
    }

    public void set$canonical_url(String $canonical_url) {
        this.$canonical_url = $canonical_url;
    }

    public String get$deeplink_path() {
        return $deeplink_path;
    }

    public void set$deeplink_path(String $deeplink_path) {
        this.$deeplink_path = $deeplink_path;
    }

    public String getDeeplink_extra_value() {
        return deeplink_extra_value;
    }

    public void setDeeplink_extra_value(String deeplink_extra_value) {
        this.deeplink_extra_value = deeplink_extra_value;
    }

    public String getDeeplink_value() {
        return deeplink_value;
    }

    public void setDeeplink_value(String deeplink_value) {
        this.deeplink_value = deeplink_value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Despite the is prefix, this returns the raw String stored in show_policy_terms_screen, not a
     * boolean, so callers must compare its text themselves; it is null until set.
     */
    public String isShow_policy_terms() {
        return show_policy_terms_screen;
    }

    public void setShow_policy_terms(String show_policy_terms_screen) {
        this.show_policy_terms_screen = show_policy_terms_screen;
    }

    public String getNux_id() {
        return nux_id;
    }

    public void setNux_id(String nux_id) {
        this.nux_id = nux_id;
    }

    public boolean isShowNonTTC() {
        return showNonTTC;
    }

    public void setShowNonTTC(boolean showNonTTC) {
        this.showNonTTC = showNonTTC;
    }
}

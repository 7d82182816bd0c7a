/*
 * Holds the values shown for one order status nudge: a CtaStatus, text fields for expiry, icon,
 * item count, key and status, an optional shownAt string and a dismiss flag. Strings marked
 * @NotNull start empty and @Nullable fields start null. The setters themselves perform no null
 * check, so the annotations are the only guard.
 */
package in.landeno.pregnancy.baby.app.data.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class OrderStatusNudgeData {
    public static final int $stable = 8;
    @Nullable
    private CtaStatus cta;
    @NotNull
    private String expiry = "";
    @NotNull
    private String icon = "";
    private Boolean isDismissClickde = false;
    /**
     * Held as text, not a number, and never parsed here.
     */
    @NotNull
    private String itemCount = "";
    @NotNull
    private String key = "";
    @Nullable
    private String shownAt;
    @NotNull
    private String statusText = "";

    @Nullable
    public final CtaStatus getCta() {
        return this.cta;
    }

    @NotNull
    public final String getExpiry() {
        return this.expiry;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    @NotNull
    public final String getItemCount() {
        return this.itemCount;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getShownAt() {
        return this.shownAt;
    }

    @NotNull
    public final String getStatusText() {
        return this.statusText;
    }

    @Nullable
    public final Boolean isDismissClickde() {
        return this.isDismissClickde;
    }

    public final void setCta(@Nullable CtaStatus ctaStatus) {
        this.cta = ctaStatus;
    }

    public final void setDismissClickde(@Nullable Boolean dismissClicked) {
        this.isDismissClickde = dismissClicked;
    }

    public final void setExpiry(@NotNull String expiry) {
        this.expiry = expiry;
    }

    public final void setIcon(@NotNull String icon) {
        this.icon = icon;
    }

    public final void setItemCount(@NotNull String itemCount) {
        this.itemCount = itemCount;
    }

    public final void setKey(@NotNull String key) {
        this.key = key;
    }

    public final void setShownAt(@Nullable String shownAt) {
        this.shownAt = shownAt;
    }

    public final void setStatusText(@NotNull String statusText) {
        this.statusText = statusText;
    }
}

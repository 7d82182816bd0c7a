/*
 * Binds a feed card whose layout includes a header and a footer layout as nested bindings. The
 * card has no variables of its own; its dirty flag only tracks whether a rebind is pending, while
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each also reach the
 * header and footer bindings so the included layouts stay in step with the card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FeedMasterCardBinding extends ItemArticleTopicDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    static {
        // Fourteen slots: slot 0 holds the includes, slots 1 and 2 are the header and footer, and
        // viewIdMap fills slots 3 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Each include pairs a layout name, its slot and its layout resource by position, so the
        // three arrays must stay the same length and order.
        sIncludes.setIncludes(0, new String[] {"list_item_feed_master_card_header", "list_item_feed_master_card_footer"},
            new int[] { 1, 2 }, new int[] { R.layout.list_item_feed_master_card_header, R.layout.list_item_feed_master_card_footer });
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.cvCard, 3);

        viewIdMap.put(R.id.tvTitle, 4);

        viewIdMap.put(R.id.tvVerifiedBy, 5);

        viewIdMap.put(R.id.llExpertInfo, 6);

        viewIdMap.put(R.id.tvExpertName, 7);

        viewIdMap.put(R.id.tvSpecialization, 8);

        viewIdMap.put(R.id.rlImage, 9);

        viewIdMap.put(R.id.image_icon1, 10);

        viewIdMap.put(R.id.ivImage, 11);

        viewIdMap.put(R.id.ivYtThumbnail, 12);

        viewIdMap.put(R.id.viewSeperator, 13);

    }

    /**
     * Guarded by synchronized(this); invalidateAll sets bit 0x4 and executeBindings clears it to
     * 0.
     */
    public long dirtyFlags;

    /**
     * Footer is passed to the superclass ahead of header; keep that order when changing either
     * signature.
     */
    public FeedMasterCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull ListItemFeedMasterCardFooterBinding footer,
                                 @NonNull ListItemFeedMasterCardHeaderBinding header,
                                 @NonNull ImageView ivExpertIcon,
                                 @NonNull AppCompatImageView ivImage,
                                 @NonNull LinearLayout llCategories,
                                 @NonNull LinearLayout llExpertInfo,
                                 @NonNull RelativeLayout rlImage,
                                 @NonNull TextView tvTitle,
                                 @NonNull TextView tvVerifiedBy,
                                 @NonNull TextView tvExpertName,
                                 @NonNull TextView tvSpecializationText,
                                 @NonNull View viewSeperator
    ) {
        super(bindingComponent, root, footer,
                header, ivExpertIcon, ivImage,
                llCategories, llExpertInfo, rlImage,
                tvTitle, tvVerifiedBy, tvExpertName,
                tvSpecializationText, viewSeperator
               );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The own flag is cleared before the nested bindings run; each include is then brought up
        // to date through executeBindingsOn in header-then-footer order.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes the card report pending even when its own flag is 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Includes are invalidated before requestRebind(), so their flags are already set when it runs.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so any lifecycle-aware data they observe follows
        // the card's lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

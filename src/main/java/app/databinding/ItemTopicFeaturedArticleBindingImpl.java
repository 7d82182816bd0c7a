/*
 * Concrete binding for the featured-article item. It coordinates two included child bindings
 * through its own dirty-flag word. Static tables record the included header and footer layouts and
 * map the other view ids to binding slots. Rebinding, execution and lifecycle-owner changes are
 * each forwarded to both children. hasPendingBindings() reports pending work while its own flag or
 * either child's pending state is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import includes.LayoutIncludes;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTopicFeaturedArticleBindingImpl extends ItemTopicFeaturedArticleBinding {

    public static final LayoutIncludes includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because no constructor here sets it.
     */
    public long dirtyFlags;

    public ItemTopicFeaturedArticleBindingImpl(DataBindingComponent bindingComponent, View root,
                                 ListItemFeedMasterCardFooterBinding bodyView,
                                 ListItemFeedMasterCardHeaderBinding headerView,
                                 AppCompatImageView imageView,
                                 AppCompatImageView ivYt,
                                 ConstraintLayout layout,
                                 RelativeLayout relativeLayout,
                                 CardView topCard,
                                 TextView titleView,
                                 View bottomView) {
        // The parameter named bodyView fills the superclass's headerView field, and headerView
        // fills bodyView. So this.bodyView ends up holding the header binding and this.headerView
        // the footer.
        super(bindingComponent, root,
                bodyView,
                headerView,
                imageView,
                ivYt,
                layout,
                relativeLayout,
                topCard,
                titleView,
                bottomView);
    }

    static {
        includes = new LayoutIncludes(9);
        // header and footer cards are included layouts at binding indexes 2 and 3
        includes.setIncludes(1, new String[]{"list_item_feed_master_card_header", "list_item_feed_master_card_footer"}, new int[]{2, 3}, new int[]{R.layout.list_item_feed_master_card_header, R.layout.list_item_feed_master_card_footer});
        // Plain views use slots 4 through 8, after the include slots 2 and 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlImage, 4);
        viewsWithIds.put(R.id.ivImage, 5);
        viewsWithIds.put(R.id.ivYtThumbnail, 6);
        viewsWithIds.put(R.id.tvTitle, 7);
        viewsWithIds.put(R.id.viewBottom, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears its own flag under the lock before running the children. Each child then
            // clears its own state through executeBindingsOn.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.bodyView);
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock. A child with pending work makes the whole
        // item pending even when this binding's flag is 0.
        if (this.bodyView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // Sets 4, but executeBindings() below clears it to 0 on the same thread before this
            // method returns.
            this.dirtyFlags = 4;
        }
        // Does not call super.requestRebind(). Both children are marked first, and then everything
        // binds immediately on the caller's thread instead of being scheduled.
        this.bodyView.requestRebind();
        this.headerView.requestRebind();
        executeBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding, so the included layouts observe one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; the layout declares no variables.
        return true;
    }
}

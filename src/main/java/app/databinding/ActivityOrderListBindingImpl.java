/*
 * Binds the order list screen's layout to typed fields. The static tables give the one included
 * title bar and each id'd view a slot, and mapBindings fills a 30-entry array from the root view.
 * The private constructor then hands those slots to the parent class. No variables are held and
 * nothing is observed, so a rebind only clears mDirtyFlags and runs the included binding.
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each forward to that
 * included binding, so the two stay dirty, pending and lifecycle-bound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        // The 30 slots are root at 0, include at 1 and ids at 2 to 29. The same 30 is passed to
        // ViewDataBinding.Q below.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // setIncludes uses index 0 as the parent slot, so the title bar include sits directly
        // under the root and fills slot 1, which the constructor casts to
        // LayoutCommonShopTitleBarBinding.
        String[] includeNames = new String[]{"layout_common_shop_title_bar"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayouts = new int[]{R.layout.layout_common_shop_title_bar};
        INCLUDES.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        // Each put maps a resource id to its slot in the bindings array, and the constructor reads
        // those slots by number, so changing a number here means changing the matching cast.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clChatExp, 2);
        VIEWS_WITH_IDS.put(R.id.tvChatExp, 3);
        VIEWS_WITH_IDS.put(R.id.tvFeedback, 4);
        VIEWS_WITH_IDS.put(R.id.llCustomRaingStars, 5);
        VIEWS_WITH_IDS.put(R.id.img_1_star, 6);
        VIEWS_WITH_IDS.put(R.id.img_2_star, 7);
        VIEWS_WITH_IDS.put(R.id.img_3_star, 8);
        VIEWS_WITH_IDS.put(R.id.img_4_star, 9);
        VIEWS_WITH_IDS.put(R.id.img_5_star, 10);
        VIEWS_WITH_IDS.put(R.id.ivAgentImage, 11);
        VIEWS_WITH_IDS.put(R.id.srlOrderList, 12);
        VIEWS_WITH_IDS.put(R.id.rvOrderList, 13);
        VIEWS_WITH_IDS.put(R.id.clLoadingSkeleton, 14);
        VIEWS_WITH_IDS.put(R.id.cardView1, 15);
        VIEWS_WITH_IDS.put(R.id.image_icon_1, 16);
        VIEWS_WITH_IDS.put(R.id.cardView2, 17);
        VIEWS_WITH_IDS.put(R.id.image_icon_2, 18);
        VIEWS_WITH_IDS.put(R.id.cardView3, 19);
        VIEWS_WITH_IDS.put(R.id.image_icon_3, 20);
        VIEWS_WITH_IDS.put(R.id.clNoOrderFound, 21);
        VIEWS_WITH_IDS.put(R.id.tvNoOrdersFound, 22);
        VIEWS_WITH_IDS.put(R.id.cvContinueShopping, 23);
        VIEWS_WITH_IDS.put(R.id.tvSolidRondedCTA, 24);
        VIEWS_WITH_IDS.put(R.id.flFab, 25);
        VIEWS_WITH_IDS.put(R.id.clFab, 26);
        VIEWS_WITH_IDS.put(R.id.ivChatIcon, 27);
        VIEWS_WITH_IDS.put(R.id.tvChatText, 28);
        VIEWS_WITH_IDS.put(R.id.lottieNew, 29);
    }

    /**
     * Any nonzero value means a rebind is owed. It is -1 until the constructor's invalidateAll
     * sets 2, and executeBindings sets 0.
     */
    public long mDirtyFlags;

    public ActivityOrderListBindingImpl(View root) {
        // mapBindings walks root and returns 30 entries: the root ConstraintLayout at 0, the title
        // bar binding at 1 and the views from VIEWS_WITH_IDS at their slot numbers.
        this(root, ViewDataBinding.mapBindings(null, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    // bindings holds the views and included bindings found under root, indexed as in INCLUDES and VIEWS_WITH_IDS
    private ActivityOrderListBindingImpl(View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, clChatExp at
        // slot 2 is the first ConstraintLayout and slot 1 becomes the title bar binding, so a cast
        // must move with its slot.
        super(null, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[21], (CardView) bindings[23], (CardView) bindings[25], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[27], (LayoutCommonShopTitleBarBinding) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[13], (SwipeRefreshLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[28], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Linking the include as a contained binding ties its rebinds to this one, and this has to
        // happen before invalidateAll below, which also invalidates the include.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag( null);
        // Stores this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means an invalidateAll that runs after this point sets the
            // flags again and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are zero, so the include decides the
        // answer.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // The include is marked dirty before requestRebind, so the scheduled pass also rebinds it.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

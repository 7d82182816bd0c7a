/*
 * Locates the views of a layout that embeds one included layout, then drives that nested binding
 * together with its own state. mapBindings fills a 34-slot array using view_indices and
 * INCLUDED_LAYOUTS, which put the included layout's binding in slot 2. The private constructor
 * hands these slots to ItemPdpReviewsBinding. dirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll and cleared by executeBindings. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each also act on mHeaderModel, so the include tracks this binding. No
 * variables are bound, so a rebind does only the included binding's own work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class ItemPdpReviewsBindingImpl extends ItemPdpReviewsBinding {
    /**
     * Sized 34, the same slot count passed to mapBindings(null, ) in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
    /**
     * Maps view ids to slots 3 through 33. Slots 0 to 2 are not keyed here: slot 1 is the view
     * that contains the include and slot 2 is the include's binding.
     */
    public static final SparseIntArray view_indices = new SparseIntArray();
    /**
     * All bits set at construction, until the constructor's invalidateAll() stores 2.
     */
    public long dirtyFlags = -1;

    public ItemPdpReviewsBindingImpl(View root)
   {
      // 34 is the highest mapped index, 33 (tvAll), plus one.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 34, INCLUDED_LAYOUTS, view_indices));
   }

    // Views are mapped once and then handed to the superclass.
    private ItemPdpReviewsBindingImpl(View root, Object[] bindings)
   {
      // Slot 2 holds the included layout_helpful_review_section, cast to LayoutHelpfulReviewSectionBinding. The rest are
      // view slots taken from the id table, in the superclass's order.
      super(null, root, (ConstraintLayout) bindings[0],
            (TextView) bindings[31],
            (CustomRatingBar) bindings[8],
            (CardView) bindings[11],
            (ImageView) bindings[20],
            (ImageView) bindings[23],
            (ImageView) bindings[26],
            (ImageView) bindings[27],
            (CardView) bindings[21],
            (CardView) bindings[24],
            (CardView) bindings[28],
            (AppCompatImageView) bindings[15],
            (AppCompatImageView) bindings[12],
            (CircleImageView) bindings[4],
            (LayoutHelpfulReviewSectionBinding) bindings[2],
            (ConstraintLayout) bindings[18],
            (ConstraintLayout) bindings[29],
            (TextView) bindings[7],
            (RecyclerView) bindings[17],
            (TextView) bindings[33],
            (TextView) bindings[14],
            (TextView) bindings[10],
            (TextView) bindings[6],
            (View) bindings[3]);
      rootLayout.setTag(null);
      // Only here is mHeaderModel checked for null. When it is present, its n is pointed back at
      // this binding.
      if(mHeaderModel != null)
                {
                    setContainedBinding(mHeaderModel);
                }
               ((ConstraintLayout) bindings[1]).setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      setRootTag(root);
      invalidateAll();
   }

    static {
        // The first argument, 1, is the slot of the view that contains the include. The named
        // layout is bound there and its binding is put in slot 2. The three arrays are parallel,
        // with one entry per include.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_helpful_review_section"}, new int[]{2}, new int[]{R.layout.layout_helpful_review_section});
        view_indices.put(R.id.vDivider, 3);
        view_indices.put(R.id.ivUserimg, 4);
        view_indices.put(R.id.llUserData, 5);
        view_indices.put(R.id.tvUserName, 6);
        view_indices.put(R.id.preg_time, 7);
        view_indices.put(R.id.custom_rating_bar, 8);
        view_indices.put(R.id.constraintLayout11, 9);
        view_indices.put(R.id.tvTitle, 10);
        view_indices.put(R.id.cvImageArticle, 11);
        view_indices.put(R.id.ivImageArticle, 12);
        view_indices.put(R.id.constraintLayout10, 13);
        view_indices.put(R.id.tvDescription, 14);
        view_indices.put(R.id.ivImage, 15);
        view_indices.put(R.id.imageMainRl, 16);
        view_indices.put(R.id.rvLargeImage, 17);
        view_indices.put(R.id.multiImageCl, 18);
        view_indices.put(R.id.galleryPic1Card, 19);
        view_indices.put(R.id.galleryPic1, 20);
        view_indices.put(R.id.image_icon1, 21);
        view_indices.put(R.id.galleryPic2Card, 22);
        view_indices.put(R.id.galleryPic2, 23);
        view_indices.put(R.id.image_icon2, 24);
        view_indices.put(R.id.galleryPic3Card, 25);
        view_indices.put(R.id.galleryPic3, 26);
        view_indices.put(R.id.galleryPicTransparent, 27);
        view_indices.put(R.id.image_icon3, 28);
        view_indices.put(R.id.plusMoreCl, 29);
        view_indices.put(R.id.plusTv, 30);
        view_indices.put(R.id.countPhotosTV, 31);
        view_indices.put(R.id.morePhotosTV, 32);
        view_indices.put(R.id.tvAll, 33);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

        // Clears its own flags first and then runs the include's pending work, so one pass covers
        // both bindings.
        executeBindingsOn(mHeaderModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }

        // Checked after the lock is released; a pending include alone makes this binding report
        // pending work.
        if(mHeaderModel.hasPendingBindings()) {
            return true;
        }
      return false;
   }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 2 rather than 1. Any non-zero value makes hasPendingBindings() return true.
            dirtyFlags = 2;
        }
        // The included binding is invalidated before requestRebind() is called on this one.
        mHeaderModel.invalidateAll();
        // Asks the base class to schedule a pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner after the base class has stored it, so both bindings
        // follow one lifecycle.
        mHeaderModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing here registers an observable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}

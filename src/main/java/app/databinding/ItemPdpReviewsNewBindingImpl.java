/*
 * Finds the views of the ItemPdpReviewsNewBinding layout and keeps a single dirty flag for them.
 * The public constructor runs mapBindings with viewIds over a 38-slot array. The private
 * constructor casts 26 of those slots into the base constructor, clears slot 0's tag, registers
 * the binding on the root and marks it dirty. The flag is read and written only inside
 * synchronized(this): invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. With no variables or observed fields, a rebind changes no view.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.ViewDataBinding;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class ItemPdpReviewsNewBindingImpl extends ItemPdpReviewsNewBinding {

    /**
     * Maps view ids to slot indices 1 through 37, with none repeated, which leaves slot 0 to
     * profileLayout.
     */
    public static final SparseIntArray viewIds;

    /**
     * Every bit set until the constructor's invalidateAll() stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.vDivider, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserimg, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llUserData, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserName, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.preg_time, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.custom_rating_bar, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.constraintLayout11, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvImageArticle, 9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivImageArticle, 10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.constraintLayout10, 11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivImage, 13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.imageMainRl, 14);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rvLargeImage, 15);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.multiImageCl, 16);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic1Card, 17);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic1, 18);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon1, 19);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic2Card, 20);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic2, 21);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon2, 22);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic3Card, 23);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPic3, 24);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.galleryPicTransparent, 25);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.image_icon3, 26);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.plusMoreCl, 27);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.plusTv, 28);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.countPhotosTV, 29);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.morePhotosTV, 30);
        // Slot 31 is passed on as a LinearLayout, so the view with this id must be one or the
        // constructor's cast throws ClassCastException.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.llCommentNow, 31);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivCommentIcon, 32);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCommentCount, 33);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHelpful, 34);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHelpfulCount, 35);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivHelpful, 36);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivNotHelpful, 37);
    }

    public ItemPdpReviewsNewBindingImpl(View views) {
        // 38 slots: index 0 plus the highest mapped index, 37 (ivNotHelpful).
        this(views, ViewDataBinding.mapBindings(null, views, 38, null, viewIds));
    }

    private ItemPdpReviewsNewBindingImpl(View views, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not the id table's. For
        // example, slot 29 (countPhotosTV) comes second and slot 1 (vDivider) comes last.
        super(null, views, (ConstraintLayout) bindings[0], (TextView) bindings[29],
                (CustomRatingBar) bindings[6], (CardView) bindings[9], (ImageView) bindings[18],
                (ImageView) bindings[21], (ImageView) bindings[24], (ImageView) bindings[25],
                (CardView) bindings[19], (CardView) bindings[22], (CardView) bindings[26],
                (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[37],
                (CircleImageView) bindings[2], (LinearLayout) bindings[31],
                (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[27],
                (TextView) bindings[5], (TextView) bindings[33], (TextView) bindings[12],
                (TextView) bindings[35], (TextView) bindings[8], (TextView) bindings[4],
                (View) bindings[1]);
        profileLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        setRootTag(views);
        // Runs last, so the first rebind is requested only after the tags are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every field id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}

/*
 * Tracks whether this layout's binding has work pending, using one dirty word guarded by the
 * instance's own monitor, while every view reference is handed in by the caller and stored by
 * ActivityRatingBinding. invalidateAll() sets the word and asks for a rebind, the later
 * executeBindings() pass clears it without touching any view, and hasPendingBindings() reports
 * whether it is nonzero. The word starts at 0, so a new instance reports nothing pending until
 * invalidateAll() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Concrete binding over ActivityRatingBinding. It adds only a dirty-flag word and a static id
 * table; every view reference lives in the parent.
 */
public final class ActivityRatingBindingImpl extends ActivityRatingBinding {
    /**
     * Keys are view ids from the layout and values are slot indexes 1 to 45, each used once; no
     * entry is given slot 0. The entry for slot 6 reads its id from com.razorpay.R rather than the
     * app's own R class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each method of this class reads or writes it inside synchronized(this). It has no
     * initializer, so it begins at 0, unlike the sibling bindings here that start with all bits
     * set.
     */
    public long mDirtyFlags;

    static {
        // Runs once when the class loads, before any instance exists.
        sViewsWithIds.put(R.id.toolbarCl, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rateTv, 3);
        sViewsWithIds.put(R.id.tv_deliver, 4);
        sViewsWithIds.put(R.id.tv_agent_new, 5);
        sViewsWithIds.put(com.razorpay.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.mainll, 7);
        sViewsWithIds.put(R.id.scrollSpace, 8);
        sViewsWithIds.put(R.id.iv_product, 9);
        sViewsWithIds.put(R.id.iv_product_agent, 10);
        sViewsWithIds.put(R.id.tv_product_name, 11);
        sViewsWithIds.put(R.id.tv_agent_name, 12);
        sViewsWithIds.put(R.id.tvRTO, 13);
        sViewsWithIds.put(R.id.viewSep, 14);
        sViewsWithIds.put(R.id.itemtv, 15);
        sViewsWithIds.put(R.id.starCl, 16);
        sViewsWithIds.put(R.id.img_1_star, 17);
        sViewsWithIds.put(R.id.img_2_star, 18);
        sViewsWithIds.put(R.id.img_3_star, 19);
        sViewsWithIds.put(R.id.img_4_star, 20);
        sViewsWithIds.put(R.id.img_5_star, 21);
        sViewsWithIds.put(R.id.starTextLl, 22);
        sViewsWithIds.put(R.id.tv_1_star, 23);
        sViewsWithIds.put(R.id.tv_2_star, 24);
        sViewsWithIds.put(R.id.tv_3_star, 25);
        sViewsWithIds.put(R.id.tv_4_star, 26);
        sViewsWithIds.put(R.id.tv_5_star, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.feedbackLL, 29);
        sViewsWithIds.put(R.id.type, 30);
        sViewsWithIds.put(R.id.rvFeedback, 31);
        sViewsWithIds.put(R.id.tvTellUsMore, 32);
        sViewsWithIds.put(R.id.tvTellUsMoreNew, 33);
        sViewsWithIds.put(R.id.clAddComment, 34);
        sViewsWithIds.put(R.id.etComment, 35);
        sViewsWithIds.put(R.id.tvDescription, 36);
        sViewsWithIds.put(R.id.progressLoader, 37);
        sViewsWithIds.put(R.id.btn_next_agent, 38);
        sViewsWithIds.put(R.id.btn_next, 39);
        sViewsWithIds.put(R.id.lottieNew, 40);
        sViewsWithIds.put(R.id.lottieNewCorner, 41);
        sViewsWithIds.put(R.id.ivLottieStar, 42);
        sViewsWithIds.put(R.id.tvStarText, 43);
        sViewsWithIds.put(R.id.tvStarText2, 44);
        sViewsWithIds.put(R.id.tvStarText3, 45);
    }

    /**
     * Receives every view already resolved and forwards them unchanged, in the same order, to
     * ActivityRatingBinding. Many parameters share a type (nineteen TextViews, six
     * AppCompatImageViews, three ShapeableImageViews), so two of the same type passed in swapped
     * positions still compile and land in the wrong fields. It does not call invalidateAll(), so
     * mDirtyFlags stays 0 after construction.
     */
    public ActivityRatingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View root,
            Button button,
            Button button2,
            ConstraintLayout constraintLayout,
            EditText editText,
            LinearLayout linearLayout,
            AppCompatImageView imageView,
            AppCompatImageView imageView2,
            AppCompatImageView imageView3,
            AppCompatImageView imageView4,
            AppCompatImageView imageView5,
            TextView textView,
            AppCompatImageView imageView6,
            ShapeableImageView shapeableImageView,
            ShapeableImageView shapeableImageView2,
            ShapeableImageView shapeableImageView3,
            LottieAnimationView lottieAnimationView,
            LottieAnimationView lottieAnimationView2,
            ProgressBar progressBar,
            TextView textView2,
            RelativeLayout relativeLayout,
            RecyclerView recyclerView,
            LinearLayout linearLayout2,
            NestedScrollView nestedScrollView,
            ConstraintLayout constraintLayout2,
            LinearLayout linearLayout3,
            ConstraintLayout constraintLayout3,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            TextView textView13,
            TextView textView14,
            TextView textView15,
            TextView textView16,
            TextView textView17,
            TextView textView18,
            TextView textView19,
            View view, View view2) {
        super(dataBindingComponent, root, button, button2, constraintLayout, editText, linearLayout, imageView, imageView2, imageView3,
                imageView4, imageView5, textView, imageView6, shapeableImageView, shapeableImageView2, shapeableImageView3,
                lottieAnimationView, lottieAnimationView2, progressBar, textView2, relativeLayout, recyclerView, linearLayout2,
                nestedScrollView, constraintLayout2, linearLayout3, constraintLayout3, textView3, textView4, textView5, textView6,
                textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16,
                textView17, textView18, textView19, view, view2);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Takes the same monitor as invalidateAll() and executeBindings(), so it sees their latest
        // write. There is no included child binding, so only this word is checked.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * The flag is set before requestRebind() runs, so hasPendingBindings() already answers true during and after that call. requestRebind()
     * itself runs outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set; every check in this class compares the whole word against 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears every bit, so hasPendingBindings() answers false until invalidateAll() is called again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for any field, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and value and keeps neither, so no variable affects what
     * executeBindings() does.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

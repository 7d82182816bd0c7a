/*
 * Connects the clinic package card's views to ItemArticleClinicPackageBinding and tracks pending
 * rebinds in one lock-guarded flag. The static map numbers twenty-one layout view ids from 1 to
 * 21. invalidateAll() sets the flag and requests a rebind, and executeBindings() clears it without
 * writing to any view. hasPendingBindings() reports whether the flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemArticleClinicPackageBindingImpl extends ItemArticleClinicPackageBinding  {

    /**
     * A lookup returns the view's index; for example, R.id.priceTv gives 17. An id with no entry
     * gives SparseIntArray's default of 0, which no entry uses.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Zero means nothing is pending. In this class it is written only by the methods below, and
     * always while they hold the lock on this object.
     */
    public long dirtyFlags ;
    static  {
        indexByViewId = new SparseIntArray();
        
        indexByViewId.put( R.id.cvMain, 1);
        indexByViewId.put( R.id.ivPackageIcon, 2);
        indexByViewId.put( R.id.ivRightIcon, 3);
        indexByViewId.put( R.id.tvCategory, 4);
        indexByViewId.put( R.id.tvPackageName, 5);
        indexByViewId.put( R.id.rvCarePackageDescription, 6);
        indexByViewId.put( R.id.line, 7);
        indexByViewId.put( R.id.llBottom, 8);
        indexByViewId.put( R.id.helpfullLL, 9);
        indexByViewId.put( R.id.image1, 10);
        indexByViewId.put( R.id.image2, 11);
        indexByViewId.put( R.id.image3, 12);
        indexByViewId.put( R.id.helpfullText, 13);
        indexByViewId.put( R.id.priceLl, 14);
        indexByViewId.put( R.id.startingTv1, 15);
        indexByViewId.put( R.id.priceSymbolTv, 16);
        indexByViewId.put( R.id.priceTv, 17);
        indexByViewId.put( R.id.priceMonthTv, 18);
        indexByViewId.put( R.id.strikePrice, 19);
        indexByViewId.put( R.id.cvCta, 20);
        indexByViewId.put( R.id.tvCta, 21);
    }
    public ItemArticleClinicPackageBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root,  CardView cardView,  LinearLayout linearLayout,  AppCompatTextView textView,  CircleImageView firstCircleImage,  CircleImageView secondCircleImage,  CircleImageView thirdCircleImage,  ShapeableImageView shapeableImageView,  AppCompatImageView imageView,  View view,  ConstraintLayout constraintLayout,  LinearLayout secondLinearLayout,  AppCompatTextView secondTextView,  AppCompatTextView thirdTextView,  AppCompatTextView fourthTextView,  AppCompatTextView fifthTextView,  AppCompatTextView sixthTextView,  TextView seventhTextView,  TextView eighthTextView) {
        // Forwards the eighteen views by position. For example, firstCircleImage becomes
        // avatarOne, shapeableImageView becomes heroImage, view becomes dividerView,
        // secondTextView becomes priceText and eighthTextView becomes footerText.
        super(bindingComponent, root, cardView, linearLayout, textView, firstCircleImage, secondCircleImage, thirdCircleImage, shapeableImageView, imageView, view, constraintLayout, secondLinearLayout, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView);
    }
    @Override
    public final void executeBindings() {
        // Resets all flags under the lock, matching the locked reads in hasPendingBindings().
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // After invalidateAll() this returns true, and after executeBindings() it returns false
        // again, because both writes and this read hold the same lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writing 1 while a rebind is already pending leaves the state unchanged, and the call
            // only requests the rebind again.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, including null, without storing them.
        return true;
    }
}

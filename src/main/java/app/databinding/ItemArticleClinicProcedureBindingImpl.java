/*
 * Clinic procedure article item binding with no bound variables, so its only state is a dirty flag
 * guarded by the object's lock. invalidateAll() sets the flag to 1 and requests a rebind,
 * executeBindings() clears it without touching any view, and hasPendingBindings() reports whether
 * it is non-zero. The constructor forwards the root and thirteen child views to the superclass as
 * given, and SPARSE_VIEW_IDS maps layout view ids to slots 1 to 21.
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

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class ItemArticleClinicProcedureBindingImpl extends ItemArticleClinicProcedureBinding  {

    /**
     * Filled once by the static initializer at class load. Its values run 1 to 21 with none
     * missing, so an array indexed by them needs 22 entries, counting slot 0.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the synchronized block, so the lock is released before the
        // rebind is scheduled.
        requestRebind();
    }
    /**
     * Does not map views or call invalidateAll(), so mDirtyFlags keeps its default of 0 and
     * hasPendingBindings() returns false until invalidateAll() is called.
     */
    public ItemArticleClinicProcedureBindingImpl(DataBindingComponent bindingComponent, View root, CardView cvMain, LinearLayout llTopView, AppCompatTextView titleText, CircleImageView ivImg1, CircleImageView ivImg2, CircleImageView ivImg3, AppCompatImageView ivLeftIcon, AppCompatImageView ivRightIcon, ShapeableImageView ivBanner, ConstraintLayout ctaLayout, LinearLayout llBottomView, TextView subTitleText, TextView tvDetail) {
        super(bindingComponent, root, cvMain, llTopView, titleText, ivImg1, ivImg2, ivImg3, ivLeftIcon, ivRightIcon, ivBanner, ctaLayout, llBottomView, subTitleText, tvDetail);
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.cvMain, 1);
        SPARSE_VIEW_IDS.put(R.id.clBanner, 2);
        SPARSE_VIEW_IDS.put(R.id.ivBanner, 3);
        SPARSE_VIEW_IDS.put(R.id.ivRightIcon, 4);
        SPARSE_VIEW_IDS.put(R.id.tvProcedureName, 5);
        SPARSE_VIEW_IDS.put(R.id.rvCarePackageDescription, 6);
        SPARSE_VIEW_IDS.put(R.id.ivTrustStrip, 7);
        SPARSE_VIEW_IDS.put(R.id.llBottom, 8);
        SPARSE_VIEW_IDS.put(R.id.helpfullLL, 9);
        SPARSE_VIEW_IDS.put(R.id.image1, 10);
        SPARSE_VIEW_IDS.put(R.id.image2, 11);
        SPARSE_VIEW_IDS.put(R.id.image3, 12);
        SPARSE_VIEW_IDS.put(R.id.helpfullText, 13);
        SPARSE_VIEW_IDS.put(R.id.priceLl, 14);
        SPARSE_VIEW_IDS.put(R.id.startingTv1, 15);
        SPARSE_VIEW_IDS.put(R.id.priceSymbolTv, 16);
        SPARSE_VIEW_IDS.put(R.id.priceTv, 17);
        SPARSE_VIEW_IDS.put(R.id.priceMonthTv, 18);
        SPARSE_VIEW_IDS.put(R.id.strikePrice, 19);
        SPARSE_VIEW_IDS.put(R.id.cvCta, 20);
        SPARSE_VIEW_IDS.put(R.id.tvCta, 21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}

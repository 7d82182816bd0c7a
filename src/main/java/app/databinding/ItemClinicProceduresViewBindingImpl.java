/*
 * Concrete binding for item_clinic_procedures_view with no data variables. A static table maps
 * twenty-four layout view ids to the numbers 1 to 24, and the constructor forwards eleven views to
 * ItemClinicProceduresViewBinding. Rebinding comes down to one dirty flag: invalidateAll() raises
 * it and requests a rebind, executeBindings() lowers it, and hasPendingBindings() reads it, each
 * under the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final  class ItemClinicProceduresViewBindingImpl extends  ItemClinicProceduresViewBinding{
  /**
   * Zero means nothing is pending. invalidateAll() sets it to 1 and executeBindings() sets it back to 0.
   */
  public  long mDirtyFlags;

  public static final  SparseIntArray sViewsWithIds;
  static {
    // The table is filled through a local alias. sViewsWithIds and viewClassMap are the same
    // object, so every put below lands in the static table. An id missing from it reads as 0
    // through SparseIntArray.get.
    SparseIntArray viewClassMap = new SparseIntArray();
    sViewsWithIds = viewClassMap;
viewClassMap.put(R.id.mainCl, 1);
        viewClassMap.put(R.id.imgCv, 2);
        viewClassMap.put(R.id.clinic_Image, 3);
        viewClassMap.put(R.id.nameTv, 4);
        viewClassMap.put(R.id.rvProcedureDescription, 5);
        viewClassMap.put(R.id.partnerIvCV, 6);
        viewClassMap.put(R.id.partnersDataIv, 7);
        viewClassMap.put(R.id.verifiedPartnerLL, 8);
        viewClassMap.put(R.id.verifiedPartnerValueTv, 9);
        viewClassMap.put(R.id.verifiedPartnerTv, 10);
        viewClassMap.put(R.id.citiesll, 11);
        viewClassMap.put(R.id.citiesValueTv, 12);
        viewClassMap.put(R.id.citiesTv, 13);
        viewClassMap.put(R.id.successRatell, 14);
        viewClassMap.put(R.id.successRateValueTv, 15);
        viewClassMap.put(R.id.successRateTv, 16);
        viewClassMap.put(R.id.helpfullLL, 17);
        viewClassMap.put(R.id.main_images, 18);
        viewClassMap.put(R.id.image1, 19);
        viewClassMap.put(R.id.image2, 20);
        viewClassMap.put(R.id.image3, 21);
        viewClassMap.put(R.id.helpfullText, 22);
        viewClassMap.put(R.id.cvKnowMore, 23);
        viewClassMap.put(R.id.knowMoreTv, 24);
  }

  /**
   * Views are forwarded by position, so ivImage becomes iconImage, llLabel contentLayout, tvName
   * nameText, cvLabel cardTop, tvLabel descriptionText, cvImage cardBottom, ivLabel badgeImage and
   * llPartners footerLayout.
   */
  public ItemClinicProceduresViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           AppCompatImageView ivImage,LinearLayout llLabel,AppCompatTextView tvName,de.hdodenhof.circleimageview.CircleImageView image1,de.hdodenhof.circleimageview.CircleImageView image2,de.hdodenhof.circleimageview.CircleImageView image3,CardView cvLabel,AppCompatTextView tvLabel,CardView cvImage,AppCompatImageView ivLabel,LinearLayout llPartners) {
    super(bindingComponent, root,ivImage,llLabel,tvName,image1,image2,image3,cvLabel,tvLabel,cvImage,ivLabel,llPartners);
    }

  /**
   * No variable feeds any view, so running the bindings only resets the flag that
   * hasPendingBindings() checks.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Reads under the same lock that executeBindings() and invalidateAll() write with, so a value set on another thread is
   * seen here.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The lock covers only the write. requestRebind() is called after the lock is released, so it never runs
   * while this binding is locked.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Nothing is observed, so no field change ever requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any variable id by returning true, yet stores nothing and leaves mDirtyFlags
   * unchanged.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}

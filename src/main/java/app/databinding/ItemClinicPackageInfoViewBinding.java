/*
 * Abstract binding for a package info item that holds two image views and two text views, all set
 * once in the constructor. Its static inflate() is how callers get an instance: the layout is
 * inflated through DataBindingUtil, and the returned binding is typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public  abstract class ItemClinicPackageInfoViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int GAP_ID = 0;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView titleView;
    public final AppCompatImageView logoIcon;
    public final AppCompatTextView subtitleView;

    public ItemClinicPackageInfoViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                        AppCompatImageView closeIcon, AppCompatTextView titleView, AppCompatImageView logoIcon,
                                        AppCompatTextView subtitleView
    ) {
        // The 0 is ViewDataBinding's count of observable local fields, so none are watched.
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.logoIcon = logoIcon;
        this.subtitleView = subtitleView;

    }

  /** Inflates item_clinic_package_info_view, whose binding (ItemClinicPackageInfoViewBindingImpl) extends this class. */
  public static ItemClinicPackageInfoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view takes parent's layout params but is not added to it;
    // with true, it is added to parent right away.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_package_info_view, parent, attachToParent);
  }
}

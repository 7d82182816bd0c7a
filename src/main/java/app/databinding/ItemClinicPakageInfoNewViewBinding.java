/*
 * Abstract binding for a package info row with a primary and a secondary text, both stored once by
 * the constructor; the static inflate() returns an instance through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemClinicPakageInfoNewViewBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public final static int viewType;

    static {
        viewType = 0;
    }

    public ItemClinicPakageInfoNewViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView pText, AppCompatTextView sText) {
        // The 0 is ViewDataBinding's count of observable fields, and this binding has none.
        super(bindingComponent, view, 0);
        this.primaryText = pText;
        this.secondaryText =  sText;
    }

  /** Inflates item_clinic_pakage_info_new_view, whose binding (ItemClinicPakageInfoNewViewBindingImpl) extends this class. */
  public static ItemClinicPakageInfoNewViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic result of DataBindingUtil.inflate is typed as this class by the declared return
    // type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_pakage_info_new_view, parent, attachToParent);
  }
}

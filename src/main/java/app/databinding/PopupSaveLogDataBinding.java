/*
 * Holds a data binding with two text views, plus a static inflate that builds popup_save_log_data
 * without a parent and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with two text items
 */
public abstract class PopupSaveLogDataBinding extends ViewDataBinding {
  public static final int ITEM_TYPE = 0;

  public final TextView secondText;

  public final TextView firstText;

  public PopupSaveLogDataBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

    /** Inflates R.layout.popup_save_log_data detached, as the generated binding's one-argument inflate does. */
    public static PopupSaveLogDataBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach false, the inflated root gets no layout params from a
        // parent. The cast holds only if the data-binding mapper returns a subclass of this
        // binding for that layout.
        return (PopupSaveLogDataBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.popup_save_log_data, null, false);
    }
}

/*
 * Declares a binding base for a card with an icon and a caption, and adds a static inflate helper.
 * inflate goes through DataBindingUtil with the item layout and returns the generic result typed
 * as this class. The constructor passes zero observed fields to the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileTabStoreCommunityBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView cardView;

  public final ImageView ivIcon;

  public final TextView captionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProfileTabStoreCommunityBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView,
      ImageView thumbnailImage, TextView captionText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    // The thumbnailImage parameter is stored as ivIcon.
    this.ivIcon = thumbnailImage;
    this.captionText = captionText;
  }

    /** Inflates R.layout.item_profile_tab_store_community, whose binding this is. */
    public static ItemProfileTabStoreCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent. When it is false,
        // parent only supplies layout parameters and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.item_profile_tab_store_community, parent, attachToParent);
    }
}

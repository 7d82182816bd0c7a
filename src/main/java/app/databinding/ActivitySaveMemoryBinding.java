/*
 * Declares fourteen final fields for a layout, each set once by the constructor in parameter
 * order. The constructor passes the component and root to ViewDataBinding, then copies each
 * argument into its field. topicsBinding receives a LayoutCommonToolbarBinding rather than a view,
 * so that layout's own views are reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The only item binding here that holds a nested binding (topicsBinding). It passes 1 to the
 * superclass where the others pass 0.
 */
public abstract class ActivitySaveMemoryBinding extends ViewDataBinding {
    public final View selectionBar;
    public final CheckBox selectCheck;
    public final ConstraintLayout rootLayout;
    public final CardView itemCard;
    public final View divider;
    public final EditText inputField;
    public final AppCompatImageView imageView;
    public final LayoutCommonToolbarBinding topicsBinding;
    public final LinearLayout tagLayout;
    public final RelativeLayout tagContainer;
    public final TopicsView topicsView;
    public final TextView headingText;
    public final TextView subHeadingText;
    public final AppCompatImageView arrowImage;

    /**
     * view2 and view3 become selectionBar and divider. Both are plain Views, so swapping them
     * compiles. The same holds for the two AppCompatImageViews, imageView and arrowImage.
     */
    public ActivitySaveMemoryBinding(DataBindingComponent component, View view, View view2, CheckBox checkBox, ConstraintLayout constraintLayout, CardView cardView, View view3, EditText editText, AppCompatImageView appCompatImageView, LayoutCommonToolbarBinding actionRowBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, TopicsView topicsView, TextView textView, TextView textView2, AppCompatImageView appCompatImageView2) {
        // The super call must come first, so while ViewDataBinding's constructor runs, every field
        // here is still null.
        super(component, view, 1);
        this.selectionBar = view2;
        this.selectCheck = checkBox;
        this.rootLayout = constraintLayout;
        this.itemCard = cardView;
        this.divider = view3;
        this.inputField = editText;
        this.imageView = appCompatImageView;
        // The argument named actionRowBinding is stored as topicsBinding. Callers match it by
        // position and type, not by name.
        this.topicsBinding = actionRowBinding;
        this.tagLayout = linearLayout;
        this.tagContainer = relativeLayout;
        this.topicsView = topicsView;
        // textView and textView2 fill headingText and subHeadingText in that order. Both are
        // TextViews, so swapping them still compiles.
        this.headingText = textView;
        this.subHeadingText = textView2;
        this.arrowImage = appCompatImageView2;
    }

}

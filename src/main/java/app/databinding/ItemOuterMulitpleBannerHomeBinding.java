/*
 * An abstract base that keeps final references to seven views of a banner list item. The subclass
 * constructor hands them in once, and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOuterMulitpleBannerHomeBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    // views
    public final ConstraintLayout clLoading;
    public final ConstraintLayout bottomContainer;
    public final View divider;
    public final LinearLayout llPageIndicator;
    public final AppCompatTextView titleText;
    public final LinearLayout newHeadingView;
    public final RecyclerView itemList;

    /**
     * Some parameters are stored under other names. topContainer goes to clLoading,
     * headerContainer to llPageIndicator, and footerContainer to newHeadingView. Views are matched
     * only by position and declared type.
     */
    public ItemOuterMulitpleBannerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            ConstraintLayout topContainer, ConstraintLayout bottomContainer, View divider, LinearLayout headerContainer, AppCompatTextView titleText, LinearLayout footerContainer, RecyclerView itemList) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.clLoading = topContainer;
        this.bottomContainer = bottomContainer;
        this.divider = divider;
        this.llPageIndicator = headerContainer;
        this.titleText = titleText;
        this.newHeadingView = footerContainer;
        this.itemList = itemList;
    }
}

/*
 * Holds direct references to the views of a search-suggestions screen: two linear layouts, two
 * RecyclerViews, a TopicsView and two divider views. A subclass finds the views and passes them
 * in, and the constructor only stores them, so every field is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchSuggestionsBinding extends ViewDataBinding {

    public final LinearLayout bottomLayout;

    public final View bottomDivider;

    public final RecyclerView secondList;

    public final TopicsView topicsView;

    public final RecyclerView firstList;

    public final View topDivider;

    public final LinearLayout topLayout;

    public FragmentSearchSuggestionsBinding(DataBindingComponent bindingComponent, View root, LinearLayout llTop1, LinearLayout llTop2, RecyclerView bottomRv, RecyclerView topRv, TopicsView topicsView, View dividerTop, View dividerBottom) {
        // Passing 0 as the count of observable local fields means the base class tracks no
        // observed fields for this binding.
        super(bindingComponent, root, 0);

        // Fields are filled by parameter position: llTop1 becomes topLayout, llTop2 becomes
        // bottomLayout, bottomRv becomes firstList and topRv becomes secondList.
        this.topLayout = llTop1;
        this.bottomLayout = llTop2;
        this.firstList = bottomRv;
        this.secondList = topRv;
        this.topicsView = topicsView;
        this.topDivider = dividerTop;
        this.bottomDivider = dividerBottom;
    }
}

/*
 * Stores six view references for a card layout, namely a LinearLayout, a TopicsView, three
 * TextViews and a divider View, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

public abstract class ContentHomeCardTagsNewBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout containerLayout;
    public final TextView captionView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TopicsView topicsView;
    public final View dividerView;

    /**
     * Parameter order differs from field order: containerLayout, topicsView, titleView,
     * subtitleView, captionView, dividerView; the three TextViews share a type, so swapped
     * arguments still compile.
     */
    public ContentHomeCardTagsNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout containerLayout, TopicsView topicsView, TextView titleView, TextView subtitleView, TextView captionView, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.topicsView = topicsView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.dividerView = dividerView;
    }
}

/*
 * Keeps references to a trending-topic item: a ConstraintLayout, a TopicsView, a FrameLayout and a
 * title TextView. The constructor sets each once, after the binding component and root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

public abstract class ItemTrendingTopicGeneralBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public final ConstraintLayout topicsLayout;
    public final TopicsView topicsView;
    public final FrameLayout containerFrame;
    public final TextView titleView;

    public ItemTrendingTopicGeneralBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout topicsLayout, TopicsView topicsView, FrameLayout containerFrame, TextView titleView) {
        // NO_ID (0) is passed as the number of observable local fields.
        super(_bindingComponent, _root, NO_ID);
        this.topicsLayout = topicsLayout;
        this.topicsView = topicsView;
        this.containerFrame = containerFrame;
        this.titleView = titleView;
    }

}

/*
 * Holds one screen's views (a search field, a line chart, a toolbar, several cards and two
 * included layouts held as nested bindings) so that callers read them from public fields instead
 * of looking each one up. A subclass finds the views and hands them to the constructor in a fixed
 * order. The constructor stores each argument in its field without checking it, so a null argument
 * stays null.
 */
package app.databinding;

import android.view.View;

/**
 * Binding for a screen with a line chart and two nested bindings; every field is final and set
 * once in the constructor.
 */
public abstract class ActivityTempRecordingBinding extends androidx.databinding.ViewDataBinding{

    /**
     * Parameters are positional and many share a type (five CardViews, four TextViews, three image
     * views), so swapping two of the same type compiles and binds the wrong view.
     */
    public ActivityTempRecordingBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, com.google.android.material.appbar.AppBarLayout appBar, androidx.cardview.widget.CardView cardProfile, androidx.cardview.widget.CardView cardTitle, androidx.cardview.widget.CardView cardTrendingTopics, androidx.cardview.widget.CardView cardTreadingTopic, androidx.cardview.widget.CardView cardView, android.widget.EditText etSearch, android.widget.FrameLayout flProfileTopStrip, android.widget.FrameLayout flTransparent, app.databinding.TopStripBinding includedLayout, androidx.appcompat.widget.AppCompatImageView ivConnectReport, androidx.appcompat.widget.AppCompatImageView ivProfileChat, androidx.appcompat.widget.AppCompatImageView ivProfileEdit, com.github.mikephil.charting.charts.LineChart lineChart, android.widget.LinearLayout llProfileTop, app.databinding.LayoutLoadingAnimBinding includedLayout1, android.widget.RelativeLayout rlExpert, androidx.recyclerview.widget.RecyclerView rvTreading, androidx.appcompat.widget.Toolbar toolbarPostDetail, android.widget.TextView tvFeedTitle, android.widget.TextView tvStageOfPregnancy, android.widget.TextView tvTrending, android.widget.TextView tvTreading) {
        // The 2 matches the two nested bindings held here, includedLayout and includedLayout1;
        // bindings holding none pass 0.
        super(_bindingComponent, _root, 2);
        // The superclass constructor has already run by this point, so its setup is done before
        // any field here is assigned.
        this.appBar = appBar;
        this.cardProfile = cardProfile;
        this.cardTitle = cardTitle;
        this.cardTrendingTopics = cardTrendingTopics;
        // cardTrendingTopics and cardTreadingTopic are separate views, as are tvTrending and
        // tvTreading; each keeps its own argument.
        this.cardTreadingTopic = cardTreadingTopic;
        this.cardView = cardView;
        this.etSearch = etSearch;
        this.flProfileTopStrip = flProfileTopStrip;
        this.flTransparent = flTransparent;
        // Stores a nested binding object, not a view; the included layout's views are reached
        // through that binding's own fields.
        this.includedLayout = includedLayout;
        this.ivConnectReport = ivConnectReport;
        this.ivProfileChat = ivProfileChat;
        this.ivProfileEdit = ivProfileEdit;
        this.lineChart = lineChart;
        this.llProfileTop = llProfileTop;
        // Despite the similar name, this is a different binding type from includedLayout, so
        // passing one in place of the other fails to compile rather than binding the wrong object.
        this.includedLayout1 = includedLayout1;
        this.rlExpert = rlExpert;
        this.rvTreading = rvTreading;
        this.toolbarPostDetail = toolbarPostDetail;
        this.tvFeedTitle = tvFeedTitle;
        this.tvStageOfPregnancy = tvStageOfPregnancy;
        this.tvTrending = tvTrending;
        this.tvTreading = tvTreading;
    }
    /**
     * The fields sit below the constructor, which Java allows. Each is final, so a new field needs
     * a matching parameter and assignment in the constructor, or the class will not compile.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.cardview.widget.CardView cardProfile;
    public final androidx.cardview.widget.CardView cardTitle;
    public final androidx.cardview.widget.CardView cardTrendingTopics;
    public final androidx.cardview.widget.CardView cardTreadingTopic;
    public final androidx.cardview.widget.CardView cardView;
    /**
     * etSearch is the only EditText among these fields.
     */
    public final android.widget.EditText etSearch;
    public final android.widget.FrameLayout flProfileTopStrip;
    public final android.widget.FrameLayout flTransparent;
    public final app.databinding.TopStripBinding includedLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivConnectReport;
    public final androidx.appcompat.widget.AppCompatImageView ivProfileChat;
    public final androidx.appcompat.widget.AppCompatImageView ivProfileEdit;
    /**
     * Typed as the charting library's LineChart, so callers get its chart methods without a cast.
     */
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    public final android.widget.LinearLayout llProfileTop;
    public final app.databinding.LayoutLoadingAnimBinding includedLayout1;
    public final android.widget.RelativeLayout rlExpert;
    public final androidx.recyclerview.widget.RecyclerView rvTreading;
    /**
     * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    public final androidx.appcompat.widget.Toolbar toolbarPostDetail;
    public final android.widget.TextView tvFeedTitle;
    public final android.widget.TextView tvStageOfPregnancy;
    public final android.widget.TextView tvTrending;
    public final android.widget.TextView tvTreading;
}

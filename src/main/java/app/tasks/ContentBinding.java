/*
 * Gives typed, named fields for the views of one content card, so code reaches them without
 * looking them up by id; the constructor stores each reference as passed, and getRoot hands back
 * the layout that holds them.
 */
package app.tasks;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the included daily content card (a plain layout, bound by
 * ActivityDailyHoroscopeBindingImpl through findChildViewById): its root RelativeLayout and the views it
 * holds.
 */
public final class ContentBinding implements ViewBinding {
    public final AppCompatImageView ivCollapse;
    public final AppCompatImageView ivSignImage;
    /**
     * Serves both as a named child field and as the binding's root view.
     */
    public final RelativeLayout mainContent;
    public final TextView tvBody;
    public final TextView tvCurrentDate;
    public final TextView tvDate;
    public final TextView tvReadMore;
    public final TextView tvShare;
    public final TextView tvSignName;

    /**
     * Arguments are stored without null checks, and seven of them share the TextView type, so
     * passing two in swapped order compiles but binds the wrong views.
     */
    public ContentBinding(AppCompatImageView ivCollapse, AppCompatImageView ivSignImage, RelativeLayout mainContent,
            TextView tvBody, TextView tvCurrentDate, TextView tvDate, TextView tvReadMore, TextView tvShare,
            TextView tvSignName) {
        this.ivCollapse = ivCollapse;
        this.ivSignImage = ivSignImage;
        this.mainContent = mainContent;
        this.tvBody = tvBody;
        this.tvCurrentDate = tvCurrentDate;
        this.tvDate = tvDate;
        this.tvReadMore = tvReadMore;
        this.tvShare = tvShare;
        this.tvSignName = tvSignName;
    }

    @Override
    public View getRoot() {
        // No separate root field exists, so the card's top view is this RelativeLayout itself.
        return mainContent;
    }
}

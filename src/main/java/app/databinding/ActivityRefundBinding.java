/*
 * Holds this layout's views and the included top-strip binding as final fields, each assigned once
 * from a constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityRefundBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Child binding for an included layout; ActivityRefundBindingImpl keeps it in step in
     * invalidateAll(), hasPendingBindings() and executeBindings().
     */
    public final TopStripBinding includedLayout;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public ActivityRefundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            TopStripBinding includedLayout, AppCompatImageView imageView, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView firstTextView, TextView secondTextView) {
        // The 1 is the number of local observable fields declared to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}

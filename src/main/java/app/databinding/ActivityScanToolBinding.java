/*
 * Abstract holder for a layout with an app bar, an included top strip binding, an image and a
 * RecyclerView, each stored once as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityScanToolBinding extends androidx.databinding.ViewDataBinding
{
    public final AppBarLayout appBarLayout;
    public final TopStripBinding headerInclude;
    public final AppCompatImageView imageView;
    public final RecyclerView listView;
    
    public ActivityScanToolBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View parentView, final AppBarLayout appBar, final TopStripBinding header, final AppCompatImageView iv, final RecyclerView rv) {
        // The 1 is the local field count passed to ViewDataBinding.
        super(bindingComponent, parentView, 1);
        this.appBarLayout = appBar;
        this.headerInclude = header;
        this.imageView = iv;
        this.listView = rv;
    }
}

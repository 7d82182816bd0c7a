/*
 * Holds final references to a videos list, its title frame and its title text, and registers the
 * root with ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPdpVideosViewBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView rvVideos;
    public final FrameLayout titleCl;
    public final TextView tvTitleVideo;

    public ItemPdpVideosViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            RecyclerView rvVideos, FrameLayout titleCl,
            TextView tvTitleVideo) {
        // BIND_INDEX is declared further down, but as a compile-time constant 0 it can be used
        // here as the local field count.
        super(bindingComponent, rootView, BIND_INDEX);
        this.rvVideos = rvVideos;
        this.titleCl = titleCl;
        this.tvTitleVideo = tvTitleVideo;
    }

    public static final int BIND_INDEX = 0;
}

/*
 * Holds the four views of the cart filler section, an image, a RecyclerView and two texts, each
 * set once by the constructor in parameter order. ViewDataBinding gets zero observed local fields,
 * and layoutIndex is a static constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCartFillerSectionBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView tvCartFillerBody;
    public final TextView subtitleText;

    public LayoutCartFillerSectionBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                ImageView imageView,
                                RecyclerView recyclerView,
                                TextView tvCartFillerBody,
                                TextView subtitleText) {
        // 0 is the observed local field count.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvCartFillerBody = tvCartFillerBody;
        this.subtitleText = subtitleText;
    }

    public static final int layoutIndex = 0;
}

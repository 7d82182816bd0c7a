package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

// View binding for the title and subtitle row layout.
public abstract class ViewBundlePrdListItemBinding extends androidx.databinding.ViewDataBinding {

    // Title text view.
    public final AppCompatTextView titleText;

    // Subtitle text view.
    public final AppCompatTextView subtitleText;

    public static final int sLayoutId = 0;

    // Main constructor.
    public ViewBundlePrdListItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    AppCompatTextView titleText,
                                    AppCompatTextView subtitleText) {
        // 0 since both fields are plain views. Title and subtitle share a type, so swapping them
        // compiles without error.
        super(bindingComponent, root, 0);

        // Store title view.
        this.titleText = titleText;

        // Store subtitle view.
        this.subtitleText = subtitleText;
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

// =================================================
// Binding class for simple product image card.
// =================================================
public abstract class LayoutVoiceFeatureUnlockedBinding extends androidx.databinding.ViewDataBinding {

    // Frame container view
    public final FrameLayout frameContainer;

    // Product image view
    public final AppCompatImageView productImage;

    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public LayoutVoiceFeatureUnlockedBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            FrameLayout frameContainer,
            AppCompatImageView productImage
    ) {
        // 0 since both fields are plain views. The frame and the image are final and fixed once
        // this constructor returns.
        super(bindingComponent, root, 0);

        // Store frame container
        this.frameContainer = frameContainer;

        // Store image view
        this.productImage = productImage;
    }

    /** Inflates layout_voice_feature_unlocked through the binding mapper, as generated bindings do. */
    public static LayoutVoiceFeatureUnlockedBinding inflate(android.view.LayoutInflater inflater) {
        return (LayoutVoiceFeatureUnlockedBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_voice_feature_unlocked, null, false);
    }
}

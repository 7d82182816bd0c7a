package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

// =================================================
// Binding class for simple product image card.
// =================================================
public abstract class ProductImageBinding extends p4.f_2 {

    // Frame container view
    public final FrameLayout frameContainer;

    // Product image view
    public final AppCompatImageView productImage;

    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public ProductImageBinding(
            p4.b_2 bindingComponent,
            View root,
            FrameLayout frameContainer,
            AppCompatImageView productImage
    ) {
        // 0 since both fields are plain views. The frame and the image are final and fixed once
        // this constructor returns.
        super(root, 0, bindingComponent);

        // Store frame container
        this.frameContainer = frameContainer;

        // Store image view
        this.productImage = productImage;
    }
}

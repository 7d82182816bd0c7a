// Stand-in: the loader view library (com.elyeproj.loaderviewlibrary) is not served by the registry.
// A plain AppCompatImageView, as the layouts and bindings use it (they only hold it and cast to it; one
// home card's holders take the same view as LoaderImageView and as AppCompatImageView).
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class LoaderImageView extends AppCompatImageView {
    public LoaderImageView(Context context) {
        super(context);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

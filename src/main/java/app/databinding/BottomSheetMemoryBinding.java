/*
 * Keeps two linear layouts and one text view as final fields and offers a static inflate that
 * returns this type for the bottom_sheet_memory layout. Subclasses pass the views in through the
 * constructor, which stores them once.
 */
package app.databinding;

import android.view.View;

public abstract class BottomSheetMemoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout llCamera;
    public final android.widget.LinearLayout llGallery;
    public final android.widget.TextView tvCancel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BottomSheetMemoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.LinearLayout leftHeaderLl
        , android.widget.LinearLayout rightHeaderLl
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, 0);
        // Parameter names differ from the fields; the mapping is by position: leftHeaderLl to
        // llCamera, rightHeaderLl to llGallery, title to tvCancel.
        this.llCamera = leftHeaderLl;
        this.llGallery = rightHeaderLl;
        this.tvCancel = title;
    }

    /** Inflates R.layout.bottom_sheet_memory, whose binding (from DataBinderMapperImpl) is this type. */
    public static BottomSheetMemoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast relies on DataBindingUtil returning the binding registered for this layout; any
        // other registered type would throw ClassCastException here.
        return (BottomSheetMemoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.bottom_sheet_memory, parent, attachToParent);
    }
}

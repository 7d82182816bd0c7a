package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout item_clinic_trust_review_strip_view (tag "layout/item_clinic_trust_review_strip_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ItemClinicTrustReviewStripViewBindingImpl extends RootOnlyBinding {
    public ItemClinicTrustReviewStripViewBindingImpl(View root) {
        super(null, root);
    }

    public ItemClinicTrustReviewStripViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Inflates the item_cta_view layout and keeps typed references to its root ConstraintLayout and
 * its button, so callers skip repeated view lookups.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class CtaViewBinding {
    public final ConstraintLayout rootView;
    public final Button bottomCtaButton;

    public CtaViewBinding(ConstraintLayout rootView_,
            Button btnBtn) {
        this.rootView = rootView_;
        this.bottomCtaButton = btnBtn;
    }

    public static CtaViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the view unattached; the parent only supplies layout params, and
        // the caller must add the view itself.
        final View view = inflater.inflate(R.layout.item_cta_view, parent, false);

        int id_bottomCtaBtn = R.id.bottomCtaBtn;
        Button bottomCtaButton= (Button) ViewBindings.findChildViewById(view, id_bottomCtaBtn);
        // A null button means the layout lacks bottomCtaBtn, so this fails at inflation and names
        // the missing ID instead of leaving a null field.
        if(bottomCtaButton==null) {
        String msg="Missing required view with ID: ";
        String name = view.getResources().getResourceName(id_bottomCtaBtn);
        throw new NullPointerException(msg+name);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new CtaViewBinding((ConstraintLayout) view,bottomCtaButton);
    }
}

/*
 * Holds a TextView and a ConstraintLayout for an HTML description item. Its inflate() creates the
 * binding for that layout without attaching it to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemHtmlDescriptionGeneralBinding extends androidx.databinding.ViewDataBinding {
    public final TextView text;

    public final ConstraintLayout container;

    /**
     * Takes the root first and the binding component last. It passes them to the superclass as
     * component, root and zero observable fields.
     */
    public ItemHtmlDescriptionGeneralBinding(View _root, TextView text, ConstraintLayout container, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.text = text;
        this.container = container;
    }

    /**
     * The cast throws ClassCastException unless the call returns an ItemHtmlDescriptionGeneralBinding for
     * item_html_description_general.
     */
    public static ItemHtmlDescriptionGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the returned root detached from parent.
        return (ItemHtmlDescriptionGeneralBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_html_description_general, parent, false);
    }
}

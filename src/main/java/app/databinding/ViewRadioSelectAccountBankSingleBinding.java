/*
 * Keeps a container, two text views and a radio button as final fields, filled once by the
 * constructor in the order given; the subclass decides which inflated view goes into each.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ViewRadioSelectAccountBankSingleBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final LinearLayout container;
    public final AppCompatTextView titleView;
    public final RadioButton radioButton;
    public final AppCompatTextView subtitleView;

    public ViewRadioSelectAccountBankSingleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container
            , AppCompatTextView titleView
            , RadioButton radioButton
            , AppCompatTextView subtitleView
        ) {
        // DEFAULT_FLAG, which is 0, is passed as the base binding's count of locally observed
        // fields.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.container = container;
        this.titleView = titleView;
        this.radioButton = radioButton;
        this.subtitleView = subtitleView;
    }
}

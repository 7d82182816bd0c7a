/*
 * Abstract binding that stores eight child views of an item layout in public final fields. Its
 * constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemSelectSizeInnerNewBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView title;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView subtitle;
    public final View divider;
    public final LinearLayout container;
    public final RelativeLayout footerLayout;
    public final AppCompatTextView actionText;


    /**
     * Parameter names do not match the field names: topIcon becomes icon, topLabel title,
     * contentLayout headerLayout, topValue subtitle, contentContainer container, actionLayout
     * footerLayout and topFooter actionText. Callers must follow the parameter order, not the
     * field names.
     */
    public ItemSelectSizeInnerNewBinding(View _root, View divider, LinearLayout contentContainer, RelativeLayout contentLayout, RelativeLayout actionLayout, TextView topLabel, AppCompatImageView topIcon, AppCompatTextView topValue, AppCompatTextView topFooter
            , DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = topIcon;
        this.title = topLabel;
        this.headerLayout = contentLayout;
        this.subtitle = topValue;
        this.divider = divider;
        this.container = contentContainer;
        this.footerLayout = actionLayout;
        this.actionText = topFooter;
    }

    public static final int defaultIndex = 0;

}

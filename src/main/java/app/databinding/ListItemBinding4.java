package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding 24 members. loadingAnim and options are bindings of included layouts
 * rather than views.
 */
public abstract class ListItemBinding4 extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final ConstraintLayout cardContainer;
    public final ConstraintLayout headerContainer;
    public final RelativeLayout actionRow;
    public final TextView label;
    public final LoadingAnimBinding2 loadingAnim;
    public final OptionsBinding2 options;
    public final ConstraintLayout contentContainer;
    public final RelativeLayout footerRow;
    public final LinearLayout tagRow;
    public final ConstraintLayout bodyContainer;
    public final LinearLayout extraRow;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final RelativeLayout overlay;
    public final RecyclerView recyclerList;
    public final TextView countText;
    public final TextView valueText;
    public final TextView captionText;
    public final TextView serviceCtaText;

    /**
     * Every argument is stored unchecked in the field of the same name, so a null argument leaves
     * that field null.
     */
    public ListItemBinding4(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle, ImageView icon, ConstraintLayout container, ConstraintLayout cardContainer, ConstraintLayout headerContainer, RelativeLayout actionRow, TextView label, LoadingAnimBinding2 loadingAnim, OptionsBinding2 options, ConstraintLayout contentContainer, RelativeLayout footerRow, LinearLayout tagRow, ConstraintLayout bodyContainer, LinearLayout extraRow, RelativeLayout leftPanel, RelativeLayout rightPanel, RelativeLayout topPanel, RelativeLayout bottomPanel, RelativeLayout overlay, RecyclerView recyclerList, TextView countText, TextView valueText, TextView captionText, TextView serviceCtaText) {
        super(bindingComponent, root, 2);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.container = container;
        this.cardContainer = cardContainer;
        this.headerContainer = headerContainer;
        this.actionRow = actionRow;
        this.label = label;
        this.loadingAnim = loadingAnim;
        this.options = options;
        this.contentContainer = contentContainer;
        this.footerRow = footerRow;
        this.tagRow = tagRow;
        this.bodyContainer = bodyContainer;
        this.extraRow = extraRow;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.overlay = overlay;
        this.recyclerList = recyclerList;
        this.countText = countText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.serviceCtaText = serviceCtaText;
    }
}

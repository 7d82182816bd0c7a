package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemBannerBinding extends p4.f_2 {
    public final TextView title;

    public final RelativeLayout root;

    /**
     * Takes the root view, layout and title first and the component last, unlike siblings that
     * take the component first.
     */
    public ItemBannerBinding(View _root, RelativeLayout root, TextView title, p4.b_2 _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.title = title;
        this.root = root;
    }
}

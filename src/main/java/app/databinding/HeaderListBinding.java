package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to the three views of one layout. All of them are set once in the constructor.
 */
public abstract class HeaderListBinding extends p4.f_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final LinearLayout lnFreePaidHeader;
    public final RecyclerView rvServices;
    public final TextView tvEmptyTextService;
    public HeaderListBinding(p4.b_2 bindingComponent, View root, final LinearLayout lnFreePaidHeader, final RecyclerView rvServices, final TextView tvEmptyTextService) {
        super(root, 0, bindingComponent);
        this.lnFreePaidHeader = lnFreePaidHeader;
        this.rvServices = rvServices;
        this.tvEmptyTextService = tvEmptyTextService;
    }
}

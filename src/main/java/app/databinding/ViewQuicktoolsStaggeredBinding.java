/*
 * Holds four views of a layout as public final fields, each set once by the constructor from views
 * a subclass has already looked up, and passes 0 to ViewDataBinding as its count of locally
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract  class ViewQuicktoolsStaggeredBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNUSED_INDEX= 0;

    public final RecyclerView upiAppsRecycler;
    public final TextView tvDescription;
    public final TextView upiHelpText;
    public final TextView upiOrText;

    /**
     * The upiTitleText argument is stored in tvDescription, so callers must pass the view meant
     * for that field in the second text position.
     */
    public ViewQuicktoolsStaggeredBinding(androidx.databinding.DataBindingComponent bc, View root, RecyclerView upiAppsRecycler,
                                     TextView upiTitleText, TextView upiHelpText, TextView upiOrText) {
        super(bc, root, 0);

    this.upiAppsRecycler    = upiAppsRecycler;
    this.tvDescription    = upiTitleText;
    this.upiHelpText    = upiHelpText;
    this.upiOrText    = upiOrText;
    }
}

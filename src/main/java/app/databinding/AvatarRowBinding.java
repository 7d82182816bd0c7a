/*
 * Holds typed references to the views of a row that shows a circular avatar beside a name and a
 * detail line. The constructor receives each view already created and only stores it, so callers
 * can reach the views without searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarRowBinding extends androidx.databinding.ViewDataBinding {
    public final CircleImageView avatarImage;
    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView detailText;

    public AvatarRowBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               CircleImageView avatarImage,
                               RelativeLayout rootLayout,
                               TextView nameText,
                               TextView detailText) {
        // Zero tells the base binding there are no observable local fields to watch, so nothing
        // here refreshes these views on its own.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}

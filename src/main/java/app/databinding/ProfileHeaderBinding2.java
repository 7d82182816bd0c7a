package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract binding for a profile header. It has an avatar, an icon, left and right layouts and
 * nine text views.
 */
public abstract class ProfileHeaderBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int FLAG_NONE = 0;
    public final AppCompatImageView iconView;
    public final ImageView avatarView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView ageView;
    public final TextView countView;
    public final TextView detailView;
    public final TextView dueView;
    public final TextView nameView;
    public final TextView noteView;
    public final TextView stageView;
    public final TextView statusView;
    public final TextView weekView;

    /**
     * The 13 views after component and root are stored unchanged. Subclasses must follow this
     * parameter order: name, age, week, due, status, stage, note, count, detail. The field order
     * does not apply.
     */
    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, ImageView avatarView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView nameView, TextView ageView, TextView weekView, TextView dueView, TextView statusView, TextView stageView, TextView noteView, TextView countView, TextView detailView) {
        // Passes 0 because none of the fields is an included binding.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameView = nameView;
        this.ageView = ageView;
        this.weekView = weekView;
        this.dueView = dueView;
        this.statusView = statusView;
        this.stageView = stageView;
        this.noteView = noteView;
        this.countView = countView;
        this.detailView = detailView;
    }
}

/*
 * Base binding holding ten views of a layout as public final fields: three ConstraintLayouts, an
 * AppCompatImageView, five TextViews and a plain View. Each is set once in the constructor, and 0
 * observed local fields is passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpDiscussionsNewBinding
extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout expandableView;
    public final AppCompatImageView ivState;
    public final ConstraintLayout linearLayout11;
    public final TextView tvAnswer;
    public final TextView tvAnswerBy;
    public final TextView tvQuestion;
    public final TextView tvUserName;
    public final TextView tvViewAll;
    public final View view;

    /**
     * The third parameter, constraintLayout, is stored as rootLayout; the others go to fields of
     * the same name, taken in alphabetical order after it.
     */
    public ItemPdpDiscussionsNewBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout constraintLayout, ConstraintLayout expandableView, AppCompatImageView ivState, ConstraintLayout linearLayout11, TextView tvAnswer, TextView tvAnswerBy, TextView tvQuestion, TextView tvUserName, TextView tvViewAll, View view) {
        super(component, root, 0);
        this.rootLayout = constraintLayout;
        this.expandableView = expandableView;
        this.ivState = ivState;
        this.linearLayout11 = linearLayout11;
        this.tvAnswer = tvAnswer;
        this.tvAnswerBy = tvAnswerBy;
        this.tvQuestion = tvQuestion;
        this.tvUserName = tvUserName;
        this.tvViewAll = tvViewAll;
        this.view = view;
    }
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

public abstract class CategoryItemBaseBinding extends f_2 {
    public static final int bindingIndex = 0;
    public final AppCompatTextView tvCatName;
    public final CardView cvCatImage;
    public final AppCompatTextView tvProductsSold;
    public final AppCompatTextView tvReview;
    public CategoryItemBaseBinding(b_2 component, View root, AppCompatTextView tvCatName, CardView layoutRequestDoctor, AppCompatTextView tvTitle, AppCompatTextView layoutDiscussions) {
        super(root, bindingIndex, component);
        // Fields follow argument position, not parameter names. The second view becomes
        // cvCatImage, the third tvProductsSold and the fourth tvReview.
        this.tvCatName = tvCatName;
        this.cvCatImage = layoutRequestDoctor;
        this.tvProductsSold = tvTitle;
        this.tvReview = layoutDiscussions;
    }
}

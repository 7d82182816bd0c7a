/*
 * Holds the fourteen views of the questions card as final fields, each assigned once from the
 * parameter of the same name, and tells the binding base that no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding of the questions-for-you card (list_question_for_you_view), its views named by their ids.
 */
public abstract class ListQuestionForYouViewBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout btnTitle1;
    public final LinearLayout btnTitle2;
    public final LinearLayout btnTitle3;
    public final LinearLayout btnTitle4;
    public final TextView btnSubtitle3;
    public final TextView btnSubtitle1;
    public final TextView btnSubtitle;
    public final TextView cardSubtitle;
    public final TextView cardSubtitle3;
    public final TextView cardTitle3;
    public final TextView cardSubtitle1;
    public final TextView cardTitle1;
    public final TextView sign;
    /**
     * Typed as a plain View, unlike the TextView subtitles, so it offers no text methods without a
     * cast.
     */
    public final View cardSubtitle2;

    /**
     * Four LinearLayouts come first, then nine TextViews, then a View; the adjacent TextView
     * parameters mean two swapped arguments still compile and bind the wrong view.
     */
    public ListQuestionForYouViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout btnTitle1, LinearLayout btnTitle2, LinearLayout btnTitle3, LinearLayout btnTitle4, TextView btnSubtitle3, TextView btnSubtitle1, TextView btnSubtitle, TextView cardSubtitle, TextView cardSubtitle3, TextView cardTitle3, TextView cardSubtitle1, TextView cardTitle1, TextView sign, View cardSubtitle2) {
        // 0 tells the binding base there are no observed local fields to track.
        super(bindingComponent, root, 0);
        this.btnTitle1 = btnTitle1;
        this.btnTitle2 = btnTitle2;
        this.btnTitle3 = btnTitle3;
        this.btnTitle4 = btnTitle4;
        this.btnSubtitle3 = btnSubtitle3;
        this.btnSubtitle1 = btnSubtitle1;
        this.btnSubtitle = btnSubtitle;
        this.cardSubtitle = cardSubtitle;
        this.cardSubtitle3 = cardSubtitle3;
        this.cardTitle3 = cardTitle3;
        this.cardSubtitle1 = cardSubtitle1;
        this.cardTitle1 = cardTitle1;
        this.sign = sign;
        this.cardSubtitle2 = cardSubtitle2;
    }
}

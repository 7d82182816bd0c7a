/*
 * Abstract data binding that holds fourteen views of the no-comments layout in final fields, one
 * per constructor parameter. LayoutNoCommentsNewBindingImpl fills them from its mapped slot array,
 * for example btnFirstComment1 from slot 16 and tvOwnPostTitleQue1 from slot 2. The fields fall
 * into four type groups: one Button, three AppCompatTextView, four LinearLayout and six TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The binding of the no-comments layout with a question (layout_no_comments_new), its views named by their ids.
 */
public abstract class LayoutNoCommentsNewBinding extends androidx.databinding.ViewDataBinding {
    public final Button btnFirstComment1;
    /**
     * This field and the next are typed AppCompatTextView, not Button, so only TextView methods
     * are available on them.
     */
    public final AppCompatTextView btnFirstCommentQuestion1;
    public final AppCompatTextView btnGoToRelatedDiscussion1;
    public final AppCompatTextView canYouAnswer1;
    public final LinearLayout llOwnPost1;
    public final LinearLayout llOwnPostButton1;
    public final LinearLayout llOwnPostButtonQuestion1;
    public final LinearLayout llOwnPostQuestion1;
    /**
     * Filled from layout id tv_go_to_community1, slot 9; the next field comes from
     * tv_go_to_communityQue1, slot 5.
     */
    public final TextView tvGoToCommunity1;
    public final TextView tvGoToCommunityQue1;
    public final TextView tvOwnPostDesc1;
    public final TextView tvOwnPostDescQue1;
    public final TextView tvOwnPostTitle1;
    public final TextView tvOwnPostTitleQue1;

    /**
     * Positional parameters: apart from the one Button, each shares its type with its neighbours,
     * so swapping two of a group compiles and binds the wrong view.
     */
    public LayoutNoCommentsNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btnFirstComment1, AppCompatTextView btnFirstCommentQuestion1, AppCompatTextView btnGoToRelatedDiscussion1, AppCompatTextView canYouAnswer1, LinearLayout llOwnPost1, LinearLayout llOwnPostButton1, LinearLayout llOwnPostButtonQuestion1, LinearLayout llOwnPostQuestion1, TextView tvGoToCommunity1, TextView tvGoToCommunityQue1, TextView tvOwnPostDesc1, TextView tvOwnPostDescQue1, TextView tvOwnPostTitle1, TextView tvOwnPostTitleQue1) {
        super(bindingComponent, root, 0);
        this.btnFirstComment1 = btnFirstComment1;
        this.btnFirstCommentQuestion1 = btnFirstCommentQuestion1;
        this.btnGoToRelatedDiscussion1 = btnGoToRelatedDiscussion1;
        this.canYouAnswer1 = canYouAnswer1;
        this.llOwnPost1 = llOwnPost1;
        this.llOwnPostButton1 = llOwnPostButton1;
        this.llOwnPostButtonQuestion1 = llOwnPostButtonQuestion1;
        this.llOwnPostQuestion1 = llOwnPostQuestion1;
        this.tvGoToCommunity1 = tvGoToCommunity1;
        this.tvGoToCommunityQue1 = tvGoToCommunityQue1;
        this.tvOwnPostDesc1 = tvOwnPostDesc1;
        this.tvOwnPostDescQue1 = tvOwnPostDescQue1;
        this.tvOwnPostTitle1 = tvOwnPostTitle1;
        this.tvOwnPostTitleQue1 = tvOwnPostTitleQue1;
    }
}

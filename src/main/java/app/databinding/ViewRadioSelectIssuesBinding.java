/*
 * Collects fourteen views of a layout (containers, text views, an edit text, a divider and two
 * RecyclerViews) into final fields, each set once in the constructor from a positional argument. A
 * subclass finds the views and must pass them in the declared order; several parameters share a
 * type, so a swapped pair still compiles. The base ViewDataBinding receives 0 locally observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewRadioSelectIssuesBinding extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    public final ConstraintLayout chatContainer;
    public final AppCompatTextView titleView;
    public final TextView statusView;
    public final AppCompatTextView timeView;
    public final EditText messageInput;
    public final View divider;
    public final LinearLayout attachmentLayout;
    public final LinearLayout footerLayout;
    /**
     * In the shown subclass replyLayout receives slot 0, the root ConstraintLayout itself, while
     * chatContainer receives slot 9 (cameraCl).
     */
    public final ConstraintLayout replyLayout;
    public final LinearLayout reactionLayout;
    /**
     * In the shown subclass messageList is filled from rvImage and attachmentList from
     * subIssuesRv.
     */
    public final RecyclerView messageList;
    public final AppCompatTextView nameView;
    public final AppCompatTextView dateView;
    public final RecyclerView attachmentList;

    static {
        ROOT_INDEX = 0;
    }

    public ViewRadioSelectIssuesBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout chatContainer, final AppCompatTextView titleView, final TextView statusView, final AppCompatTextView timeView, final EditText messageInput, final View divider, final LinearLayout attachmentLayout, final LinearLayout footerLayout, final ConstraintLayout replyLayout, final LinearLayout reactionLayout, final RecyclerView messageList, final AppCompatTextView nameView, final AppCompatTextView dateView, final RecyclerView attachmentList) {
        super(dataBindingComponent, view, 0);
        this.chatContainer = chatContainer;
        this.titleView = titleView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.messageInput = messageInput;
        this.divider = divider;
        this.attachmentLayout = attachmentLayout;
        this.footerLayout = footerLayout;
        this.replyLayout = replyLayout;
        this.reactionLayout = reactionLayout;
        this.messageList = messageList;
        this.nameView = nameView;
        this.dateView = dateView;
        this.attachmentList = attachmentList;
    }
}

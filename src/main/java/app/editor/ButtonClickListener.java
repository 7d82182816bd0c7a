/*
 * Routes clicks on the YouTube link screen's controls using an action code fixed at construction,
 * and reads and writes the owning YoutubeLinkFragment's dialogs and link. Action 2 builds a
 * confirmation dialog and gives its OK button a listener with action 4. The default branch
 * dismisses confirmDialog, so it relies on action 2 having run first.
 */
package app.editor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;

import app.analytics.AnalyticsTracker;

public final class ButtonClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 switches to article, 1 opens the link dialog, 2 shows the
     * search confirmation, 3 closes the link dialog, and any other value closes confirmDialog.
     */
    public final int action;
    
    public final YoutubeLinkFragment fragment;
    
    public ButtonClickListener(final YoutubeLinkFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                ((CreateContentStory)this.fragment.getActivity()).selectType("article");
                return;
            }
            case 1: {
                // The link dialog reopens only while no link is chosen. Once youtubeUrl is set,
                // tapping the text input does nothing here.
                if (this.fragment.youtubeUrl == null) {
                    this.fragment.linkDialog.show();
                }
                return;
            }
            case 2: {
                // Logs the search click with screen id youtube_link and then shows a confirmation
                // dialog. Every tap creates a new Dialog and replaces confirmDialog.
                final Bundle analyticsParams = ((AnalyticsTracker)this.fragment.analyticsTracker).buildBaseBundle();
                analyticsParams.putString("screen_id", "youtube_link");
                ((AnalyticsTracker)this.fragment.analyticsTracker).sendEvent(analyticsParams, "clicked_search");
                (this.fragment.confirmDialog = new Dialog(this.fragment.getActivity())).setContentView(R.layout.custom_home_dialog);
                final TextView tvOK = (TextView)this.fragment.confirmDialog.findViewById(R.id.btn_ok_dialog);
                tvOK.setOnClickListener(new ButtonClickListener(this.fragment, 4));
                this.fragment.confirmDialog.getWindow().setLayout(-1, -2);
                this.fragment.confirmDialog.show();
                return;
            }
            case 3: {
                this.fragment.linkDialog.dismiss();
                return;
            }
            default: {
                this.fragment.confirmDialog.dismiss();
                return;
            }
        }
    }
}

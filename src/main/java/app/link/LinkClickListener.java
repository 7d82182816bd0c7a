/*
 * Opens a link from a view click. Kind 0 delegates to LinkActions.open with the activity; any
 * other kind opens the disclaimer URL from string resources through an ACTION_VIEW intent.
 */
package app.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class LinkClickListener implements View.OnClickListener
{
    public final int kind;
    public final Activity activity;

    public LinkClickListener(Activity activity, int i)
    {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind) {
        case 0: // '\0'
            LinkActions.open(activity);
            break;

        default:
            Uri uri = Uri.parse(activity.getString(R.string.sdk_disclaimer_url));
            // startActivity throws ActivityNotFoundException if no installed app can view the URI.
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
        }
        return;
    }
}

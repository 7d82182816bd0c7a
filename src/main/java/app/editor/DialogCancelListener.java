/*
 * Hides the soft keyboard through CommonUtils, using the owning fragment's activity, when the link
 * dialog is cancelled.
 */
package app.editor;

import android.content.DialogInterface;

import app.util.CommonUtils;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    public final YoutubeLinkFragment fragment;
    
    public DialogCancelListener(final YoutubeLinkFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialog) {
        CommonUtils.hideKeyboard(this.fragment.getActivity());
    }
}

/*
 * One click listener serves several dialogs, and kind, fixed at construction, sets its action:
 * kinds 0 to 3 and 6 cancel the dialog, 4 leaves it open, and 5 or any other value dismisses it.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.content.DialogInterface;

public final class AddressDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    
    private void handleClick(DialogInterface dialog, int kind) {
    }
    
    public AddressDialogClickListener(int kind) {
        this.kind = kind;
    }
    
    @java.lang.Override()
    public void onClick(DialogInterface dialog, int kindx) {
        // Switches on the field kind; the button index passed in as kindx is ignored.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                dialog.cancel();
                return;
            case 4:
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}

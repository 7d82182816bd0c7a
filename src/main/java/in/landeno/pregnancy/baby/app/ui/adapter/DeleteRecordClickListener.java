/*
 * Passes a confirmed dialog click to the record adapter's delete, with the position, item type and
 * image flag captured when the dialog was built. The button index is ignored, and the position
 * reflects the list at construction time.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.DialogInterface;

public final class DeleteRecordClickListener implements DialogInterface.OnClickListener
{
    public final boolean           withImages;
    public final int               itemType;
    public final int               position;
    public final UserToolsRecordAdapter adapter;

    public DeleteRecordClickListener(UserToolsRecordAdapter adapter, int position, int itemType, boolean withImages)
    {
        this.adapter = adapter;
        this.position = position;
        this.itemType = itemType;
        this.withImages = withImages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        adapter.delete(position, itemType, withImages);
    }
}

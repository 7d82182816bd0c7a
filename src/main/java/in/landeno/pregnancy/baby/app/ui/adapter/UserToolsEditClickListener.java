/*
 * Save handler for a user-tool edit. On tap, it reads the input field's current text and passes it
 * to the adapter's edit method. The call also carries the record's id, unit and object, the row
 * position, and the flag fixed at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.widget.EditText;

import in.landeno.pregnancy.baby.app.data.models.userTools.UserToolsData;

public final class UserToolsEditClickListener implements View.OnClickListener {
    public final UserToolsRecordAdapter adapter;
    public final UserToolsData userToolsData;
    public final EditText input;
    public final int position;
    public final boolean flag;

    public UserToolsEditClickListener(UserToolsRecordAdapter adapter, UserToolsData userToolsData, EditText input, int position, boolean flag) {
        this.adapter = adapter;
        this.userToolsData = userToolsData;
        this.input = input;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public final void onClick(View it) {
        adapter.edit(userToolsData.getId(), input.getText().toString(), userToolsData.getUnit(), position, userToolsData, flag);
    }
}

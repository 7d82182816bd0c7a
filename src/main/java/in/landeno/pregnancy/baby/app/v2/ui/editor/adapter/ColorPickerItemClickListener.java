/*
 * Applies a picked color straight to the text editor: on click it takes the color at the holder's
 * adapter position and, through the listener's MultiCallback target, sets it as the
 * TextEditorFragment's colorCode and its edit text color.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;

import in.landeno.pregnancy.baby.app.v2.ui.editor.fragments.TextEditorFragment;

public final class ColorPickerItemClickListener implements View.OnClickListener {

    public final ColorPickerAdapter.ViewHolder holder;

    public ColorPickerItemClickListener(ColorPickerAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no listener is set.
        if (holder.adapter.onColorPickerClickListener != null) {
            ColorPickerClickListener listener = holder.adapter.onColorPickerClickListener;
            int colorCode = holder.adapter.colorPickerColors.get(holder.getAdapterPosition());
            TextEditorFragment fragment = (TextEditorFragment) ((MultiCallback) listener).target;
            fragment.colorCode = colorCode;
            fragment.textEditText.setTextColor(colorCode);
        }
    }
}

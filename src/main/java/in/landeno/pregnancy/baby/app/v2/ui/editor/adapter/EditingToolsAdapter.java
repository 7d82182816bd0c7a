/*
 * Shows a fixed row of editing tools, each with a label and an icon drawn in inverted colors. The
 * tool list is built once in the constructor from string and drawable resources, binding reads it
 * by position, and each row's click goes to EditingToolClickListener with its holder.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;

import java.util.ArrayList;
import java.util.List;

public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ViewHolder> {
  List<CategoryIconListener> mToolList = new ArrayList<>();
  ToolSelectionListener mOnItemSelected;

  // Color matrix that inverts the RGB channels and keeps alpha
  private static final float[] NEGATIVE = {
      -1.0f, 0f, 0f, 0f, 255,
      0f, -1.0f, 0f, 0f, 255,
      0f, 0f, -1.0f, 0f, 255,
      0f, 0f, 0f, 1.0f, 0f
  };

  public EditingToolsAdapter(Context context, ToolSelectionListener onItemSelected) {
    mOnItemSelected = onItemSelected;
    // Order sets positions: 0 is the sticker tool, 1 text, 2 crop.
    mToolList.add(new CategoryIconListener(context.getString(R.string.text_moment), R.drawable.ic_sticker, ToolType.STICKER));
    mToolList.add(new CategoryIconListener(context.getString(R.string.text_text), R.drawable.ic_text, ToolType.TEXT));
    mToolList.add(new CategoryIconListener(context.getString(R.string.text_crop), R.drawable.ic_crop, ToolType.CROP));
  }

  @Override
  public int getItemCount() {
    return mToolList.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Rows inflate row_editing_tools without attaching to the parent, as RecyclerView attaches
    // them itself.
    View view = ResourceUtil.inflateLayout(parent, R.layout.row_editing_tools, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    CategoryIconListener tool = mToolList.get(position);
    holder.txtTool.setText(tool.mToolName);
    Drawable d = androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), tool.mToolIcon);
    // The filter maps each color channel c to 255 - c, so a red of 200 shows as 55 while alpha
    // passes through.
    d.setColorFilter(new ColorMatrixColorFilter(NEGATIVE));
    holder.imgToolIcon.setImageDrawable(d);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    AppCompatImageView imgToolIcon;
    TextView txtTool;
    /**
     * Keeps the enclosing adapter reachable from anything that holds this holder.
     */
    final EditingToolsAdapter adapter = EditingToolsAdapter.this;

    public ViewHolder(View itemView) {
      super(itemView);
      imgToolIcon = itemView.findViewById(R.id.imgToolIcon);
      txtTool = itemView.findViewById(R.id.txtTool);
      itemView.setOnClickListener(new EditingToolClickListener(this));
    }
  }
}

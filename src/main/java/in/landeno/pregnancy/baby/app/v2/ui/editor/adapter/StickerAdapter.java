/*
 * Lists stickers and prepares each one's bitmap for selection. Each bind shows the icon in the
 * row's image view and starts a second bitmap load into a StickerBitmapTarget, which stores the
 * result in bitmapFrameTags at that position and only then enables the row click that reports the
 * sticker to StickerListener. pendingTargets lets a rebound row cancel the unfinished load of its
 * old sticker.
 */
package in.landeno.pregnancy.baby.app.v2.ui.editor.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.Request;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.BitmapFrameTags;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
  List<Frame> stickerList;
  /**
   * One tag per sticker, same index as stickerList, each starting with no bitmap until its load
   * finishes.
   */
  List<BitmapFrameTags> bitmapFrameTags = new ArrayList<>();
  StickerListener stickerListener;
  /**
   * The latest target made for each row view; a StickerBitmapTarget enters itself here.
   */
  final Map<View, StickerBitmapTarget> pendingTargets = new HashMap<>();


  public StickerAdapter(List<Frame> stickerList, StickerListener stickerListener) {
    this.stickerList = stickerList;
    this.stickerListener = stickerListener;

    for (Frame frame: stickerList) {
      bitmapFrameTags.add(new BitmapFrameTags(frame, null));
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ResourceUtil.inflateLayout(parent, R.layout.row_sticker, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bindView();
  }

  @Override
  public int getItemCount() {
    return stickerList.size();
  }

  private void saveBitmap(Frame frame, int position, View view) {

    // A load still running for the sticker this view showed before is cleared, and its old
    // listener removed, so neither can hand on that sticker.
    StickerBitmapTarget previous = pendingTargets.get(view);
    if (previous != null) {
      Request previousRequest = previous.getRequest();
      if (previousRequest != null && !previousRequest.isComplete()) {
        Glide.with(view).clear(previous);
      }
    }
    view.setOnClickListener(null);
    RequestBuilder glide = Glide.with(view).i().load(frame.getIcon());
    // Building the target registers it in pendingTargets before the load starts, replacing the
    // entry for this view.
    glide.J(new StickerBitmapTarget(this, position, view),glide);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    AppCompatImageView imgSticker;

    public ViewHolder(View itemView) {
      super(itemView);
      imgSticker = itemView.findViewById(R.id.imgSticker);
    }

    public void bindView() {
      // This request only fills the visible image; the bitmap used for selection comes from
      // saveBitmap's separate load.
      Glide.with(imgSticker).load(stickerList.get(getAdapterPosition()).getIcon())
          .into(imgSticker);

      saveBitmap(stickerList.get(getAdapterPosition()),getAdapterPosition(), itemView);

    }
  }
}

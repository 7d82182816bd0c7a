/*
 * Routes a click on an article tag to one of two handlers on the medium article holder. The
 * handler is chosen by the viewType fixed at construction, and the holder and tag are passed
 * through unchanged.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public final class ArticleMediumTagsClickListener implements View.OnClickListener {
   public final int viewType;
   public final ArticleMediumViewHolder holder;
   public final TagsWithID tagsWithId;

   public ArticleMediumTagsClickListener(ArticleMediumViewHolder holder, TagsWithID tagsWithId, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.tagsWithId = tagsWithId;
   }

   @Override
   public final void onClick(View view) {
      // 0 sends the click to the tag-name handler. Every other value, not only 1, falls to the
      // image handler, so any unexpected code ends up on the image path.
      switch(this.viewType) {
      case 0:
         ArticleMediumViewHolder.onTagNameClick(this.holder, this.tagsWithId, view);
         break;
      default:
         ArticleMediumViewHolder.onTagImageClick(this.holder, this.tagsWithId, view);
      }

   }
}

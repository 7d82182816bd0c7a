/*
 * Routes a tag click in a multi-image article card to one of two tag-opening handlers on the
 * holder, chosen by the viewType fixed at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public final class ArticleMultiImageTagsClickListener implements View.OnClickListener {
   public final int viewType;
   public final ArticleMultiImageHolder holder;
   public final TagsWithID tagsWithId;

   public ArticleMultiImageTagsClickListener(ArticleMultiImageHolder holder, TagsWithID tagsWithId, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.tagsWithId = tagsWithId;
   }

   @Override
   public final void onClick(View view) {
      // 0 goes to the main tags area handler. Any other value, not only 1, goes to the tag-name
      // handler, so an unexpected code behaves like a name tap.
      switch(this.viewType) {
      case 0:
         ArticleMultiImageHolder.openTagFromTagsMain(this.holder, this.tagsWithId, view);
         break;
      default:
         ArticleMultiImageHolder.openTagFromTagName(this.holder, this.tagsWithId, view);
      }

   }
}

/*
 * Sends a click on a doctor entry in a multi-image article card to one of three profile-opening
 * handlers on the holder. The data and position are captured when the listener is built and
 * forwarded as they are, so the handler gets the position the item had when the listener was made,
 * not one read at click time.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;

public final class ArticleMultiImageDoctorClickListener implements View.OnClickListener {
   public final int viewType;
   public final ArticleMultiImageHolder holder;
   public final DoctorProfileData data;
   public final int position;

   public ArticleMultiImageDoctorClickListener(ArticleMultiImageHolder holder, DoctorProfileData data, int position, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.data = data;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      DoctorProfileData data;
      int position;
      // 0 opens the profile from the card, 1 from the name, and any other value from the image.
      // All three receive the same stored data and position.
      switch(this.viewType) {
      case 0:
         data = this.data;
         position = this.position;
         ArticleMultiImageHolder.openExpertProfileFromCard(this.holder, data, position, view);
         break;
      case 1:
         data = this.data;
         position = this.position;
         ArticleMultiImageHolder.openExpertProfileFromName(this.holder, data, position, view);
         break;
      default:
         data = this.data;
         position = this.position;
         ArticleMultiImageHolder.openExpertProfileFromImage(this.holder, data, position, view);
      }

   }
}

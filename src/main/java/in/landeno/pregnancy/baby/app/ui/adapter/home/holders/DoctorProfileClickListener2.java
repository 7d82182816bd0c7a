/*
 * Dispatches a click on a doctor element of a medium article card to one of three holder handlers.
 * The doctor data and the position captured at construction are handed on unchanged.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;

public final class DoctorProfileClickListener2 implements View.OnClickListener {
   public final int viewType;
   public final ArticleMediumViewHolder holder;
   public final DoctorProfileData data;
   public final int position;

   public DoctorProfileClickListener2(ArticleMediumViewHolder holder, DoctorProfileData data, int position, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.data = data;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      DoctorProfileData data;
      int position;
      // 0 means the doctor info block, 1 the doctor image, and every other value the doctor name.
      // A code outside 0 to 2 is therefore treated as a name click rather than ignored.
      switch(this.viewType) {
      case 0:
         data = this.data;
         position = this.position;
         ArticleMediumViewHolder.onDoctorInfoClick(this.holder, data, position, view);
         break;
      case 1:
         data = this.data;
         position = this.position;
         ArticleMediumViewHolder.onDoctorImageClick(this.holder, data, position, view);
         break;
      default:
         data = this.data;
         position = this.position;
         ArticleMediumViewHolder.onDoctorNameClick(this.holder, data, position, view);
      }

   }
}

/*
 * Click listener for profile tab rows that forwards the clicked view, its mainData and the
 * ProfileTabAdapter to one of four static handlers chosen by type. Type 0 goes to the section
 * click, 1 to the shop-first community CTA, 2 to the terms handler, and anything else to the
 * privacy policy handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.mainData;

public final class ProfileSectionClickListener
implements View.OnClickListener {
   public final int type;
   public final mainData data;
   public final ProfileTabAdapter adapter;

   public ProfileSectionClickListener(mainData data, ProfileTabAdapter profileTabAdapter, int type) {
      this.type = type;
      this.data = data;
      this.adapter = profileTabAdapter;
   }

   /**
    * The two-argument form fixes type to 0, so it always routes to the section handler.
    */
   public ProfileSectionClickListener(ProfileTabAdapter profileTabAdapter, mainData mainData) {
      this.type = 0;
      this.adapter = profileTabAdapter;
      this.data = mainData;
   }

    // type selects which profile view holder handles the click
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileTabAdapter.ProfileSectionViewHolder.onSectionClick(this.data, this.adapter, view);
                return;
            case 1:
                ProfileTabAdapter.ProfileShopFirstCommunityViewHolder.onCtaClick(this.data, this.adapter, view);
                return;
            case 2:
                ProfileTabAdapter.ProfileVersionViewHolder.onTermsClick(this.data, this.adapter, view);
                return;
            // Any type other than 0, 1 or 2, for example 3, reaches the privacy policy handler.
            default:
                ProfileTabAdapter.ProfileVersionViewHolder.onPrivacyPolicyClick(this.data, this.adapter, view);
                return;
        }
    }
}

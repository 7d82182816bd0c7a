/*
 * Routes a tap on an expert profile in a large article card to one of six static opener methods on
 * ArticleLargeViewHolder. The opener is chosen by an integer variant fixed at construction. The
 * holder, doctor profile and adapter position are captured once and passed on with the clicked
 * view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;

public final class DoctorProfileClickListener implements View.OnClickListener {
    public final int variant;
    public final ArticleLargeViewHolder holder;
    public final DoctorProfileData doctorProfile;
    public final int position;

    public DoctorProfileClickListener(ArticleLargeViewHolder articleLargeViewHolder, DoctorProfileData doctorProfileData, int position, int variant) {
        this.variant = variant;
        this.holder = articleLargeViewHolder;
        this.doctorProfile = doctorProfileData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0 to 2 open the profile from a video card (plain, alternate or by-name opener),
        // and 3 and 4 from an infographic card. Variant 5 and any other value fall to the
        // infographic alternate opener.
        switch (variant) {
            case 0:

                ArticleLargeViewHolder.openVideoExpertProfile(this.holder, this.doctorProfile, this.position, view);
                return;
            case 1:

                ArticleLargeViewHolder.openVideoExpertProfileAlt(this.holder, this.doctorProfile, this.position, view);
                return;
            case 2:

                ArticleLargeViewHolder.openVideoExpertProfileByName(this.holder, this.doctorProfile, this.position, view);
                return;
            case 3:

                ArticleLargeViewHolder.openInfographicExpertProfile(this.holder, this.doctorProfile, this.position, view);
                return;
            case 4:

                ArticleLargeViewHolder.openInfographicExpertProfileByName(this.holder, this.doctorProfile, this.position, view);
                return;
            default:

                ArticleLargeViewHolder.openInfographicExpertProfileAlt(this.holder, this.doctorProfile, this.position, view);
                return;
        }
    }
}

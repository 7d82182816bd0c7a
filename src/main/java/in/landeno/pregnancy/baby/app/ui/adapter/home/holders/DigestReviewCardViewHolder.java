/*
 * Holds the digest review card's view; the constructor only resolves the app entry point through
 * the service locator and keeps no fields or bindings.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.application.MyloApplication;

public class DigestReviewCardViewHolder extends RecyclerView.ViewHolder {

    public DigestReviewCardViewHolder(View view) {
        super(view);

        AppEntryPoint entryPoint = (AppEntryPoint) ServiceLocator.locate(MyloApplication.getInstance(), AppEntryPoint.class);

    }
}

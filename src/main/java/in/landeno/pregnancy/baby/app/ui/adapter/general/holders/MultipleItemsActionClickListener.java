package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import app.analytics.FirebaseAnalyticsUtil;

public final class MultipleItemsActionClickListener implements View.OnClickListener {
    public final int type;
    public final String screenName;
    public final ResponseGeneralData data;
    public final int position;
    public final String sectionName;
    public final FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public final MultipleItemsGeneralViewHolder holder;
    public final boolean isExpanded;

    public MultipleItemsActionClickListener(String str, ResponseGeneralData responseGeneralData, int i, String str2, FirebaseAnalyticsUtil firebaseAnalyticsUtil, MultipleItemsGeneralViewHolder multipleItemsGeneralViewHolder, boolean z, int i2) {
        this.type = i2;
        this.screenName = str;
        this.data = responseGeneralData;
        this.position = i;
        this.sectionName = str2;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.holder = multipleItemsGeneralViewHolder;
        this.isExpanded = z;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MultipleItemsGeneralViewHolder.onItemClick(this.screenName, this.data, this.position, this.sectionName, this.firebaseAnalyticsUtil, this.holder, this.isExpanded, view);
                return;
            default:
                MultipleItemsGeneralViewHolder.onItemCtaClick(this.screenName, this.data, this.position, this.sectionName, this.firebaseAnalyticsUtil, this.holder, this.isExpanded, view);
                return;
        }
    }
}

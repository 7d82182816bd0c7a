/*
 * Builder for a CampaignImpressionList protobuf message that collects already-seen campaign
 * impressions. Each addAlreadySeenCampaign call appends one CampaignImpression after copyOnWrite.
 * Nothing removes duplicates, so adding the same impression twice stores it twice.
 */
package app.inappmessaging.proto;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SeenCampaignsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAlreadySeenCampaign(CampaignImpression campaignImpression) {
        copyOnWrite();
        ((CampaignImpressionList) this.instance).addAlreadySeenCampaigns(campaignImpression);
    }

    public SeenCampaignsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

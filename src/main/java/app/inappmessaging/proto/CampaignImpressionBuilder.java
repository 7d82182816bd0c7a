/*
 * Builder for a CampaignImpression protobuf message. Each setter first calls copyOnWrite, so the
 * builder works on its own copy of the message, and then writes the campaign id or the impression
 * timestamp in milliseconds into that copy.
 */
package app.inappmessaging.proto;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.protobuf.GeneratedMessageLite;

public final class CampaignImpressionBuilder extends GeneratedMessageLite.Builder implements CampaignImpressionOrBuilder {
    public CampaignImpressionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setCampaignId(String value) {
        copyOnWrite();
        ((CampaignImpression) this.instance).setCampaignId(value);
    }

    public final void setImpressionTimestampMillis(long value) {
        copyOnWrite();
        ((CampaignImpression) this.instance).setImpressionTimestampMillis(value);
    }
}

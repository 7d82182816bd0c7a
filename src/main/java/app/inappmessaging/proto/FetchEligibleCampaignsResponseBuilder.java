/*
 * Builder for a FetchEligibleCampaignsResponse protobuf message. Its one setter first calls
 * copyOnWrite, then writes the expiration epoch timestamp, in milliseconds, into the builder's own
 * copy.
 */
package app.inappmessaging.proto;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FetchEligibleCampaignsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FetchEligibleCampaignsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setExpirationEpochTimestampMillis(long value) {
        copyOnWrite();
        ((FetchEligibleCampaignsResponse) this.instance).setExpirationEpochTimestampMillis(value);
    }
}

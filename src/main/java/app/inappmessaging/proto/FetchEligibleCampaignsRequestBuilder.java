/*
 * Builder for the FetchEligibleCampaignsRequest protobuf message. Its setters fill in the project
 * number, the requesting app's ClientAppInfo, the client signals and the list of campaigns already
 * seen. Each setter calls copyOnWrite before writing, so a request that was already built stays
 * unchanged.
 */
package app.inappmessaging.proto;

import com.google.developers.mobile.targeting.proto.ClientSignalsProto$ClientSignals;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class FetchEligibleCampaignsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Appends every element of values to the existing already-seen list and does not replace it,
     * so two calls add up both lists.
     */
    public final void addAllAlreadySeenCampaigns(List values) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).addAllAlreadySeenCampaigns(values);
    }

    public final void setRequestingClientApp(ClientAppInfo value) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).setRequestingClientApp(value);
    }

    public final void setProjectNumber(String value) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).setProjectNumber(value);
    }

    /**
     * Wraps the given default instance, which the setters copy before their first write.
     */
    public FetchEligibleCampaignsRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setClientSignals(ClientSignalsProto$ClientSignals value) {
        copyOnWrite();
        ((FetchEligibleCampaignsRequest) this.instance).setClientSignals(value);
    }
}

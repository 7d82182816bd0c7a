/*
 * Ties the impression builder to protobuf's read-only message contract.
 */
package app.inappmessaging.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignImpressionOrBuilder extends MessageLiteOrBuilder {
}

/*
 * Builder for the ClientAppInfo protobuf message that describes the requesting app: its GMP app
 * id, its app instance id and that instance's token.
 */
package app.inappmessaging.proto;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientAppInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ClientAppInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setGmpAppId(String value) {
        // copyOnWrite must run before each write, so that a message already returned by build() is
        // never changed by a later setter call.
        copyOnWrite();
        ((ClientAppInfo) this.instance).setGmpAppId(value);
    }

    public final void setAppInstanceId(String value) {
        copyOnWrite();
        ((ClientAppInfo) this.instance).setAppInstanceId(value);
    }

    public final void setAppInstanceIdToken(String value) {
        copyOnWrite();
        ((ClientAppInfo) this.instance).setAppInstanceIdToken(value);
    }
}

// Stand-in for the Freshchat chat SDK, which the registry does not serve: only the members the app calls.
// No chat service is reached: the user and its properties are kept in memory, and nothing is shown or sent.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Freshchat {
    private static Freshchat instance;

    private final FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private final String freshchatUserId = UUID.randomUUID().toString();
    private String externalId;
    private String pushToken;
    private FreshchatNotificationConfig notificationConfig;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public String getFreshchatUserId() {
        return freshchatUserId;
    }

    public void identifyUser(String externalId, String restoreId) {
        this.externalId = externalId;
        if (restoreId != null && !restoreId.isEmpty()) {
            user.setRestoreId(restoreId);
        }
    }

    public void setPushRegistrationToken(String token) {
        this.pushToken = token;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser newUser) {
        if (newUser != user) {
            user.copyFrom(newUser);
        }
        return this;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
        this.notificationConfig = config;
    }

    public static void showConversations(Context context) {
    }

    public static void showConversations(Context context, ConversationOptions options) {
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
    }

    /** No event is carried in a bundle without the SDK: always {@code null}. */
    public static Event getEventFromBundle(Bundle bundle) {
        return null;
    }

    /** A message is the chat service's when its data names it as the sender. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat_user".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}

// Stand-in for the Freshchat chat SDK's event, which the registry does not serve: only the members the app calls.
package com.freshchat.consumer.sdk;

import java.util.Map;

public class Event {
    public enum Property {
        FCPropertyConversationID,
        FCPropertyChannelID,
        FCPropertyRating
    }

    private final Map<Property, Object> properties;

    public Event(Map<Property, Object> properties) {
        this.properties = properties;
    }

    public Map<Property, Object> getProperties() {
        return properties;
    }
}

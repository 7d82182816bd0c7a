// Stand-in for Firebase In-App Messaging's common protos (firebase-inappmessaging, not served): only a
// campaign's Priority, whose value orders campaigns (lower first). Plain data.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto {
    private CommonTypesProto() {
    }

    public static final class Priority {
        private final int value;

        public Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

// Stand-in for the Freshchat chat SDK's user, which the registry does not serve: only the members the app calls.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String lastName;
    private String email;
    private String phoneCountryCode;
    private String phone;
    private String restoreId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getRestoreId() {
        return restoreId;
    }

    void setRestoreId(String restoreId) {
        this.restoreId = restoreId;
    }

    void copyFrom(FreshchatUser other) {
        firstName = other.firstName;
        lastName = other.lastName;
        email = other.email;
        phoneCountryCode = other.phoneCountryCode;
        phone = other.phone;
        restoreId = other.restoreId;
    }
}

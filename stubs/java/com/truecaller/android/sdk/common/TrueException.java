// Stand-in for the Truecaller sign-in SDK, which the registry does not serve: only the members the app calls.
package com.truecaller.android.sdk.common;

/** A failed verification step: a type code and a message. */
public class TrueException extends Exception {
    private final int exceptionType;
    private final String exceptionMessage;

    public TrueException(int exceptionType, String exceptionMessage) {
        super(exceptionMessage);
        this.exceptionType = exceptionType;
        this.exceptionMessage = exceptionMessage;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}

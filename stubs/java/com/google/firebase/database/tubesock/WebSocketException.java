// Part of the Realtime Database stand-in (see FirebaseDatabase): the exception the web-socket
// handshake checks throw (the stand-in itself opens no socket). Only the members the app calls.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }
}

// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): told the value of a location
// when it is added and after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

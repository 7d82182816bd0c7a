// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): a location of the in-memory
// tree that can be read through listeners and written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null, false);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.splitPath(path, pathString));
    }

    /** The last segment of the location, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores the value (a model object, String, number, Boolean, Map or List; null removes) here. */
    public Task<Void> setValue(Object value) {
        database.write(path, Values.toPlain(value));
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String segment : path) {
            text.append('/').append(segment);
        }
        return text.length() == 0 ? "/" : text.toString();
    }
}

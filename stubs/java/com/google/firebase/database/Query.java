// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): a location of the in-memory
// tree, optionally narrowed to the children whose given child equals a value.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;
    final Object equalTo;
    final boolean filtered;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Object equalTo, boolean filtered) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
        this.filtered = filtered;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, equalTo, filtered);
    }

    /**
     * Only a String is accepted here; the real Query also has number, Boolean and key-taking
     * overloads.
     */
    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (filtered && value instanceof Map) {
            // Kept children stay in stored order; the real SDK orders a query's children by the
            // ordered child's value, then by key.
            Map<String, Object> kept = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                Object ordered = child.getValue();
                if (orderByChild != null) {
                    for (String segment : FirebaseDatabase.splitPath(java.util.Collections.<String>emptyList(), orderByChild)) {
                        ordered = ordered instanceof Map ? ((Map<String, Object>) ordered).get(segment) : null;
                    }
                }
                if (equalTo != null && equalTo.equals(ordered)) {
                    kept.put(child.getKey(), child.getValue());
                }
            }
            value = kept.isEmpty() ? null : kept;
        } else if (filtered) {
            value = null;
        }
        return new DataSnapshot(getRef(), value);
    }
}

// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the registry
// does not serve. It keeps one in-memory tree per database URL inside the process: references read and
// write that tree, and value listeners get the stored value (on the main thread) when they are added and
// after each write at, above or below their location. Nothing is sent to or read from a server, and
// nothing outlives the process. Only the members the app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final String url;
    /** The stored tree: maps of child keys to nested maps, String, Long, Double or Boolean. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        // Keys the default database as the empty URL; the real SDK takes the default database URL
        // from the Firebase app's options instead.
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        String key = url == null ? "" : url;
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        FirebaseDatabase database = INSTANCES.get(key);
        if (database == null) {
            database = new FirebaseDatabase(key);
            INSTANCES.put(key, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, splitPath(Collections.<String>emptyList(), path));
    }

    static List<String> splitPath(List<String> base, String path) {
        List<String> segments = new ArrayList<>(base);
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    // ---- the tree ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return Values.copy(node);
    }

    void write(List<String> path, Object plainValue) {
        synchronized (this) {
            root = put(root, path, 0, plainValue);
        }
        dispatchChange(path);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        // Children are kept in insertion order, whereas the real SDK's snapshots list children
        // sorted by key.
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new LinkedHashMap<String, Object>();
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    // ---- listeners ----

    void addListener(Query query, ValueEventListener listener, boolean once) {
        if (!once) {
            synchronized (this) {
                registrations.add(new Registration(query, listener));
            }
        }
        deliver(query, listener);
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            // Matches on path alone, so a listener added to a filtered query is also removed by
            // the same call on its plain location; the real SDK matches the query's filter too.
            if (registration.listener == listener && registration.query.path.equals(query.path)) {
                it.remove();
            }
        }
    }

    private void dispatchChange(List<String> changed) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (related(registration.query.path, changed)) {
                    affected.add(registration);
                }
            }
        }
        // Listeners are called after every related write, even one that leaves the value
        // unchanged; the real SDK calls value listeners only when the data actually changes.
        for (Registration registration : affected) {
            deliver(registration.query, registration.listener);
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private void deliver(final Query query, final ValueEventListener listener) {
        final DataSnapshot snapshot = query.snapshot();
        Runnable call = new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            call.run();
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        mainHandler.post(call);
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    @Override
    public String toString() {
        return "FirebaseDatabase(" + url + ")";
    }
}

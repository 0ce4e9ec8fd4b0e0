// Stand-in for Firebase's realtime database (not served here): one in-memory tree for the process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, TreeMap<String, Object>> children = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private long pushed;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** A unique key that sorts after every key made before it. */
    synchronized String nextKey() {
        // The stub makes counter keys, while Firebase makes time-based random push IDs; both sort
        // in creation order.
        return String.format("-%019d", ++pushed);
    }

    synchronized void set(String path, Object value) {
        // The stub keeps one level per parent path and notifies only that parent's listeners,
        // while Firebase keeps a tree and also notifies ancestors.
        String parent = path.substring(0, path.lastIndexOf('/'));
        String key = path.substring(parent.length() + 1);
        TreeMap<String, Object> siblings = children.computeIfAbsent(parent, p -> new TreeMap<>());
        boolean added = siblings.put(key, value) == null;
        String previous = siblings.lowerKey(key);
        for (ChildEventListener listener : listeners.computeIfAbsent(parent, p -> new ArrayList<>())) {
            if (added) {
                post(() -> listener.onChildAdded(new DataSnapshot(value), previous));
            } else {
                post(() -> listener.onChildChanged(new DataSnapshot(value), previous));
            }
        }
    }

    /** Reports each existing child in key order, then each new one. */
    synchronized void listen(String path, ChildEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        String previous = null;
        for (Map.Entry<String, Object> child : children.computeIfAbsent(path, p -> new TreeMap<>()).entrySet()) {
            String before = previous;
            post(() -> listener.onChildAdded(new DataSnapshot(child.getValue()), before));
            previous = child.getKey();
        }
    }

    synchronized void unlisten(String path, ChildEventListener listener) {
        listeners.get(path).remove(listener);
    }

    /** Callbacks reach the main thread, as Firebase's do. */
    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

// Stand-in for Firebase's DataSnapshot: one stored child of the in-memory FirebaseDatabase.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Builds the class through its no-argument constructor and fills its public fields from the map. */
    public <T> T getValue(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
                // A key with no public field throws here, while Firebase skips unknown properties
                // with a warning.
                valueType.getField((String) field.getKey()).set(object, field.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't convert the stored value to " + valueType.getName(), e);
        }
    }
}

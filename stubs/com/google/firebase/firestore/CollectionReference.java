// Stand-in for a Firestore collection on the in-memory server: documents as field maps in arrival
// order, read and written through @PropertyName, a null @ServerTimestamp field set on write.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CollectionReference {
    public final List<Map<String, Object>> documents = new ArrayList<>();
    private final List<Consumer<Map<String, Object>>> listeners = new ArrayList<>();

    // until the returned Runnable runs
    public Runnable addSnapshotListener(Consumer<Map<String, Object>> listener) {
        listeners.add(listener);
        new ArrayList<>(documents).forEach(listener);
        return () -> listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    public void add(Object data) {
        Map<String, Object> document = new LinkedHashMap<>();
        if (data instanceof Map) {
            document.putAll((Map<String, Object>) data);
        } else {
            try {
                for (Field field : fields(data.getClass())) {
                    Object value = field.get(data);
                    if (value == null && field.isAnnotationPresent(ServerTimestamp.class)) {
                        // The local clock in whole seconds fills the field here, unlike Firestore,
                        // where the server sets it.
                        value = new Timestamp(System.currentTimeMillis() / 1000);
                    }
                    document.put(field.getAnnotation(PropertyName.class).value(), value);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        documents.add(document);
        new ArrayList<>(listeners).forEach(listener -> listener.accept(document));
    }

    public static <T> T toObject(Map<String, Object> document, Class<T> type) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                String key = field.getAnnotation(PropertyName.class).value();
                if (document.containsKey(key)) {
                    field.set(model, document.get(key));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(PropertyName.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}

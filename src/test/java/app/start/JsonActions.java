package app.start;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;

/**
 * Gson for actions written as JSON: an object whose declared type is an interface or abstract
 * class names its concrete class in "@class".
 */
public final class JsonActions {

    private JsonActions() {
    }

    public static Gson gson() {
        return new GsonBuilder().registerTypeAdapter(java.util.Map.class,
                (com.google.gson.InstanceCreator<java.util.Map<?, ?>>) type -> new java.util.LinkedHashMap<>())
                .registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                Class<? super T> raw = type.getRawType();
                if (!(raw.isInterface() || Modifier.isAbstract(raw.getModifiers())) || raw.isPrimitive()
                        || java.util.Collection.class.isAssignableFrom(raw) || java.util.Map.class.isAssignableFrom(raw)) {
                    return null;
                }
                return new TypeAdapter<T>() {
                    @Override
                    public void write(JsonWriter out, T value) throws IOException {
                        throw new UnsupportedOperationException();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public T read(JsonReader in) throws IOException {
                        JsonObject object = JsonParser.parseReader(in).getAsJsonObject();
                        try {
                            Class<?> concrete = Class.forName(object.remove("@class").getAsString());
                            return (T) gson.fromJson(object, concrete);
                        } catch (ClassNotFoundException e) {
                            throw new IOException(e);
                        }
                    }
                };
            }
        }).create();
    }
}

// Stand-in for room-runtime's Room: databaseBuilder, which instantiates the generated <Name>_Impl of the database class.
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                klass, name);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        String packageName = klass.getPackage() == null ? "" : klass.getPackage().getName();
        String canonical = klass.getCanonicalName();
        String simple = packageName.isEmpty() ? canonical : canonical.substring(packageName.length() + 1);
        String implName = (packageName.isEmpty() ? "" : packageName + '.') + simple.replace('.', '_') + suffix;
        try {
            Class<?> impl = Class.forName(implName, true, klass.getClassLoader());
            return (T) impl.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + canonical + ". " + implName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + implName, e);
        }
    }
}

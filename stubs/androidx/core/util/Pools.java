// Stand-in for androidx.core's Pools: the Pool interface and SimplePool, a fixed-size object pool.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public interface Pool<T> {
        /** Returns a pooled instance, or null when the pool is empty. */
        T acquire();

        /** Puts the instance back; false when the pool is already full. */
        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] items;
        private int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            items = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (size == 0) {
                return null;
            }
            size--;
            T item = (T) items[size];
            items[size] = null;
            return item;
        }

        @Override
        public boolean release(T instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size == items.length) {
                return false;
            }
            items[size++] = instance;
            return true;
        }
    }
}

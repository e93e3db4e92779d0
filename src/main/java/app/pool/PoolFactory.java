package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Utility classes for creating {@link Pools.Pool Pools} using a {@link Factory} to create new
 * instances on demand and a {@link Resetter} to reset instances when they are released.
 */
public final class PoolFactory {

  public static final Resetter<Object> noOpResetter =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

  public interface Poolable {
    @NonNull
    Releasable getReleaseGuard();
  }

  /**
   * Returns a {@link Pools.Pool Pool} of the given size that creates new instances with the given
   * factory when it is empty and marks {@link Poolable} instances as in use or released.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory) {
    Pools.Pool<T> pool = new Pools.SimplePool<>(size);
    // The shared no-op resetter never touches its argument, so this unchecked cast cannot fail at
    // reset time.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
    return new FactoryPool<>(pool, factory, resetter);
  }

  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(
        @NonNull Pools.Pool<T> pool,
        @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @SuppressWarnings({"unchecked", "CheckResult", "CastCanBeRemovedNarrowingVariableType"})
    @Override
    public T acquire() {
      // An empty pool yields null, so a new instance comes from the factory.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Poolable instances must return a Releasable.ReleaseGuard, or this cast throws
      // ClassCastException. A reused instance is marked in use again.
      if (result instanceof Poolable) {
        ((Releasable.ReleaseGuard) ((Poolable) result).getReleaseGuard()).released = false;
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The instance is marked released before reset and pool.release. If the pool is full,
      // release returns false and the instance is dropped but stays marked.
      if (instance instanceof Poolable) {
        ((Releasable.ReleaseGuard) ((Poolable) instance).getReleaseGuard()).released = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * Creates new instances when the pool is empty.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * Resets instances when they are released back to the pool.
   */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

}

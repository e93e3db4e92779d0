/*
 * Clears a released list so that a reused instance starts with no elements.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements PoolFactory.Resetter {

    @Override
    public void reset(@NonNull Object o) {
        ((List) o).clear();
    }
}

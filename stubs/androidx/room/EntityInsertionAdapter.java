// Stand-in for room-runtime's EntityInsertionAdapter: binds and runs the subclass's INSERT for each entity over android.database.sqlite.SQLiteStatement.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T[] entities) {
        SQLiteStatement compiled = database.compileStatement(createQuery());
        try {
            Statement statement = new Statement(compiled);
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
                statement.clearBindings();
            }
        } finally {
            compiled.close();
        }
    }

    private static final class Statement implements SupportSQLiteStatement {
        private final SQLiteStatement platform;

        Statement(SQLiteStatement platform) {
            this.platform = platform;
        }

        @Override
        public void bindNull(int index) {
            platform.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            platform.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            platform.bindString(index, value);
        }

        @Override
        public void clearBindings() {
            platform.clearBindings();
        }

        @Override
        public long executeInsert() {
            return platform.executeInsert();
        }
    }
}

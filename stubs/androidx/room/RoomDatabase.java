// Stand-in for room-runtime's RoomDatabase: an SQLiteOpenHelper-opened database with transactions and queries; the <Name>_Impl subclass creates tables in createAllTables.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;

    /** Creates every table of the schema in a new database file; overridden by the generated _Impl class. */
    protected void createAllTables(SQLiteDatabase db) {
    }

    final void open(Context context, String name) {
        openHelper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private SQLiteDatabase db() {
        if (openHelper == null) {
            throw new IllegalStateException("Database was not built by Room.databaseBuilder");
        }
        return openHelper.getWritableDatabase();
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public Cursor query(final RoomSQLiteQuery query) {
        // Arguments are bound by type on the compiled query, so a null argument binds SQL NULL.
        return db().rawQueryWithFactory((database, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), new String[0], null);
    }

    SQLiteStatement compileStatement(String sql) {
        return db().compileStatement(sql);
    }

    /** Collects the settings of Room.databaseBuilder and builds the database. */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T database = Room.getGeneratedImplementation(klass, "_Impl");
            database.open(context, name);
            return database;
        }
    }
}

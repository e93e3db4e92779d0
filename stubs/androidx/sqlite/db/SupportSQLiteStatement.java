// Stand-in for androidx.sqlite's SupportSQLiteStatement: the bind/execute calls on a compiled statement (implemented over android.database.sqlite.SQLiteStatement).
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void clearBindings();

    long executeInsert();
}

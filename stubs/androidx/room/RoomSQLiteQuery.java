// Stand-in for room-runtime's RoomSQLiteQuery: a SQL string with positional arguments, run by RoomDatabase.query with each argument bound by type.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public class RoomSQLiteQuery {
    private String sql;
    private Object[] args;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.args = new Object[argumentCount];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    public String getSql() {
        return sql;
    }

    /** index is 1-based, as in SQLite. */
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Once released the query must not be used again. */
    public void release() {
        sql = null;
        args = null;
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) arg);
            }
        }
    }
}

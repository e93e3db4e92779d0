/*
 * Saves and reads point-of-interest records in three Room tables that all share one RoomDatabase.
 * The constructor builds one insertion adapter per table. Each adapter pairs an INSERT OR REPLACE
 * statement with a bind method that copies entity fields into the statement's placeholders in
 * column order. The insert methods run an adapter inside a transaction. The query methods bind one
 * string filter, read the Cursor by column name and copy each row into a new entity. Nullable
 * Boolean fields are stored as 1, 0 or NULL integers and read back the same way.
 */
package app.map.poi;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.map.storage.PoiAttributeEntity;
import app.map.storage.PoiEntity;
import app.map.storage.PoiTitleEntity;

import java.util.ArrayList;
import java.util.List;

public final class PoiDaoImpl implements PoiDao {
    /**
     * Every adapter and every query uses this database, so all transactions and cursors come from
     * this one instance.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PoiEntity> __insertionAdapterOfPoiEntity;
    public final EntityInsertionAdapter<PoiAttributeEntity> __insertionAdapterOfPoiAttributeEntity;
    public final EntityInsertionAdapter<PoiTitleEntity> __insertionAdapterOfPoiTitleEntity;

    public PoiDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPoiEntity = new EntityInsertionAdapter<PoiEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing row on a uniqueness
                // constraint replaces that row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `PoiDTOProxy`(`idString`,`storageLocale`,`versionString`,`typeString`,`ownershipString`,`latString`,`lngString`,`operTimeATC`,`operTimeStart`,`operTimeEnd`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiEntity value) {
                if (value.poiId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.poiId);
                }
                if (value.storageLocale == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.storageLocale);
                }
                if (value.version == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.version);
                }
                if (value.type == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.type);
                }
                if (value.ownership == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.ownership);
                }
                if (value.lat == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.lat);
                }
                if (value.lng == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.lng);
                }
                final Integer _tmp;
                // The nullable Boolean becomes an integer column: true gives 1, false gives 0, and
                // null stays null so that column 8 receives SQL NULL; queryPois turns these back
                // into a Boolean.
                _tmp = value.operTimeAtc == null ? null : (value.operTimeAtc ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.operTimeStart == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.operTimeStart);
                }
                if (value.operTimeEnd == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.operTimeEnd);
                }
                final Integer _tmp_1;
                // The same three-way mapping for the deleted flag, which is written to column 11.
                _tmp_1 = value.deleted == null ? null : (value.deleted ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfPoiAttributeEntity = new EntityInsertionAdapter<PoiAttributeEntity>(__db) {
            @Override
            public String createQuery() {
                // The entity's uuid field fills the id column; the other three fields map by
                // position.
                return "INSERT OR REPLACE INTO `PoiAttributeDTOProxy`(`id`,`poiId`,`nameString`,`value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiAttributeEntity value) {
                if (value.uuid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.uuid);
                }
                if (value.poiId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.poiId);
                }
                if (value.attributeName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.attributeName);
                }
                if (value.value == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.value);
                }
            }
        };
        this.__insertionAdapterOfPoiTitleEntity = new EntityInsertionAdapter<PoiTitleEntity>(__db) {
            @Override
            public String createQuery() {
                // Five placeholders; uuid fills the id column, and displayOrder is bound as a
                // string.
                return "INSERT OR REPLACE INTO `PoiTitleDTOProxy`(`id`,`poiId`,`kind`,`displayOrderString`,`value`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PoiTitleEntity value) {
                if (value.uuid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.uuid);
                }
                if (value.poiId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.poiId);
                }
                if (value.kind == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.kind);
                }
                if (value.displayOrder == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.displayOrder);
                }
                if (value.value == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.value);
                }
            }
        };
    }

    @Override
    public void insertPois(PoiEntity... pois) {
        // All rows passed in one call are written in a single transaction. If any insert throws,
        // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls back
        // every row of the call. An empty argument list commits nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPoiEntity.insert(pois);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAttributes(PoiAttributeEntity... attributes) {
        // Same all-or-nothing transaction pattern as insertPois, applied to attribute rows.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPoiAttributeEntity.insert(attributes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTitles(PoiTitleEntity... titles) {
        // Same all-or-nothing transaction pattern, applied to title rows.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPoiTitleEntity.insert(titles);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PoiEntity> queryPois(String storageLocale) {
        // The query uses IS instead of = so that a null storageLocale matches rows whose column is
        // NULL; with =, a NULL comparison matches no rows.
        final String _sql = "SELECT * FROM PoiDTOProxy WHERE storageLocale IS ?";
        // Reserves one argument slot. The statement is handed back by release() in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (storageLocale == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, storageLocale);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are looked up by name once, before the loop, so the column order that
            // SELECT * returns does not matter. getColumnIndexOrThrow throws if the table lacks a
            // named column.
            final int _cursorIndexOfPoiId = _cursor.getColumnIndexOrThrow("idString");
            final int _cursorIndexOfStorageLocale = _cursor.getColumnIndexOrThrow("storageLocale");
            final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("versionString");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("typeString");
            final int _cursorIndexOfOwnership = _cursor.getColumnIndexOrThrow("ownershipString");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("latString");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lngString");
            final int _cursorIndexOfOperTimeAtc = _cursor.getColumnIndexOrThrow("operTimeATC");
            final int _cursorIndexOfOperTimeStart = _cursor.getColumnIndexOrThrow("operTimeStart");
            final int _cursorIndexOfOperTimeEnd = _cursor.getColumnIndexOrThrow("operTimeEnd");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
            // The list is sized from the row count. When no rows match, the method returns an
            // empty list, not null.
            final List<PoiEntity> _result = new ArrayList<PoiEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpPoiId;
                _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                // The id is supplied through the constructor; every other field is set after the
                // object is built.
                final PoiEntity _item = new PoiEntity(_tmpPoiId);
                _item.storageLocale = _cursor.getString(_cursorIndexOfStorageLocale);
                _item.version = _cursor.getString(_cursorIndexOfVersion);
                _item.type = _cursor.getString(_cursorIndexOfType);
                _item.ownership = _cursor.getString(_cursorIndexOfOwnership);
                _item.lat = _cursor.getString(_cursorIndexOfLat);
                _item.lng = _cursor.getString(_cursorIndexOfLng);
                final Integer _tmp;
                // NULL is checked before getInt so that a NULL column produces a null Boolean
                // instead of a number read from it.
                if (_cursor.isNull(_cursorIndexOfOperTimeAtc)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfOperTimeAtc);
                }
                // Any nonzero integer means true. For example, 1 gives true, 0 gives false, 2 also
                // gives true, and NULL gives null.
                _item.operTimeAtc = _tmp == null ? null : _tmp != 0;
                _item.operTimeStart = _cursor.getString(_cursorIndexOfOperTimeStart);
                _item.operTimeEnd = _cursor.getString(_cursorIndexOfOperTimeEnd);
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                // Same decoding for the deleted flag: nonzero becomes true, 0 becomes false and
                // NULL becomes null.
                _item.deleted = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released on both normal return and
            // exception. A statement that was never released would not go back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PoiAttributeEntity> queryAttributes(String poiId) {
        // Selects every attribute row for one poiId. IS lets a null poiId match rows with a NULL
        // poiId.
        final String _sql = "SELECT * FROM PoiAttributeDTOProxy WHERE poiId IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (poiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, poiId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPoiId = _cursor.getColumnIndexOrThrow("poiId");
            final int _cursorIndexOfAttributeName = _cursor.getColumnIndexOrThrow("nameString");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final List<PoiAttributeEntity> _result = new ArrayList<PoiAttributeEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Attribute entities use the no-argument constructor; each column is copied into
                // its field by name.
                final PoiAttributeEntity _item = new PoiAttributeEntity();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.poiId = _cursor.getString(_cursorIndexOfPoiId);
                _item.attributeName = _cursor.getString(_cursorIndexOfAttributeName);
                _item.value = _cursor.getString(_cursorIndexOfValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PoiTitleEntity> queryTitles(String poiId) {
        // Selects every title row for one poiId. The SQL has no ORDER BY, so the list comes back
        // in the cursor's order, not sorted by displayOrder.
        final String _sql = "SELECT * FROM PoiTitleDTOProxy WHERE poiId IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (poiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, poiId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPoiId = _cursor.getColumnIndexOrThrow("poiId");
            final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
            final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrderString");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final List<PoiTitleEntity> _result = new ArrayList<PoiTitleEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each title row becomes a new entity whose five fields are copied by column name.
                final PoiTitleEntity _item = new PoiTitleEntity();
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.poiId = _cursor.getString(_cursorIndexOfPoiId);
                _item.kind = _cursor.getString(_cursorIndexOfKind);
                _item.displayOrder = _cursor.getString(_cursorIndexOfDisplayOrder);
                _item.value = _cursor.getString(_cursorIndexOfValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

package ua.com.cs.ifobs.mobile.android.map;

import android.database.sqlite.SQLiteDatabase;

import app.map.poi.PoiDao;

/**
 * The database class Room's builder instantiates for AppDatabase. It creates the three tables
 * PoiDaoImpl reads and writes; poiDao is filled once by PoiDatabaseProvider.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile PoiDao poiDao;

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PoiDTOProxy` (`idString` TEXT NOT NULL, `storageLocale` TEXT, `versionString` TEXT, `typeString` TEXT, `ownershipString` TEXT, `latString` TEXT, `lngString` TEXT, `operTimeATC` INTEGER, `operTimeStart` TEXT, `operTimeEnd` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`idString`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PoiDTOProxy_storageLocale` ON `PoiDTOProxy` (`storageLocale`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PoiAttributeDTOProxy` (`id` TEXT NOT NULL, `poiId` TEXT, `nameString` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PoiAttributeDTOProxy_poiId` ON `PoiAttributeDTOProxy` (`poiId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PoiTitleDTOProxy` (`id` TEXT NOT NULL, `poiId` TEXT, `kind` TEXT, `displayOrderString` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PoiTitleDTOProxy_poiId` ON `PoiTitleDTOProxy` (`poiId`)");
    }
}

package ua.com.cs.ifobs.mobile.android.map;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.map.storage.PoiAttributeEntity;
import app.map.storage.PoiEntity;
import app.map.storage.PoiTitleEntity;

/**
 * The map's POI database ("poi_db"): points, their attributes and their title lines.
 */
@Database(entities = {PoiEntity.class, PoiAttributeEntity.class, PoiTitleEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
}

package app.map.poi;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.map.storage.PoiAttributeEntity;
import app.map.storage.PoiEntity;
import app.map.storage.PoiTitleEntity;

import java.util.List;

/**
 * Room DAO of the map's POI database (PoiDaoImpl is its generated implementation).
 */
@Dao
public interface PoiDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPois(PoiEntity... pois);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAttributes(PoiAttributeEntity... attributes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTitles(PoiTitleEntity... titles);

    @Query("SELECT * FROM PoiDTOProxy WHERE storageLocale IS :storageLocale")
    List<PoiEntity> queryPois(String storageLocale);

    @Query("SELECT * FROM PoiAttributeDTOProxy WHERE poiId IS :poiId")
    List<PoiAttributeEntity> queryAttributes(String poiId);

    @Query("SELECT * FROM PoiTitleDTOProxy WHERE poiId IS :poiId")
    List<PoiTitleEntity> queryTitles(String poiId);
}

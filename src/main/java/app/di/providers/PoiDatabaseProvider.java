/*
 * Supplies a PoiDao that is built lazily from a Room database named poi_db, opened with the
 * module's context. The DAO is stored in the module's poiDao field, so later calls on the same
 * module return that same DAO without reopening the database.
 */
package app.di.providers;

import dagger.internal.Factory;

import androidx.room.Room;

import app.map.poi.PoiDao;
import app.map.poi.PoiDaoImpl;
import ua.com.cs.ifobs.mobile.android.map.AppDatabase;
import ua.com.cs.ifobs.mobile.android.map.AppDatabase_Impl;
import dagger.internal.Preconditions;

public final class PoiDatabaseProvider implements Factory<Object> {
    public final EventModule module;

    public PoiDatabaseProvider(EventModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        final EventModule eventModule = module;
        // Opens the POI database once and caches its DAO on the module.
        if (eventModule.poiDao == null) {
            // The cast relies on the builder returning the generated AppDatabase_Impl, because its
            // poiDao field is read and written directly below.
            final AppDatabase_Impl database = (AppDatabase_Impl) Room.databaseBuilder(eventModule.context,
                    AppDatabase.class, "poi_db").build();
            PoiDao created;
            if (database.poiDao != null) {
                created = database.poiDao;
            } else {
                // Double-checked locking on the database object makes racing threads see a single
                // PoiDaoImpl for this database rather than each building its own.
                synchronized (database) {
                    if (database.poiDao == null) {
                        database.poiDao = new PoiDaoImpl(database);
                    }
                    created = database.poiDao;
                }
            }
            eventModule.poiDao = created;
        }
        final PoiDao dao = eventModule.poiDao;
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}

/*
 * Lazily builds the single database on AppEx.mContext, which MyApplication.onCreate sets before
 * anything else.
 */
package com.galvovia.iseasytotravel.data.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galvovia.iseasytotravel.data.database.table.BusCollect;

import app.data.AppEx;

/** The app's Room database (the collected bus lines), opened once on the running Application. */
@Database(entities = {BusCollect.class}, version = 1, exportSchema = false)
public abstract class RoomManager extends RoomDatabase {
    private static RoomManager instance;

    public abstract BusCollectDao getBusCollectDao();

    public static synchronized RoomManager getInstance() {
        if (instance == null) {
            // allowMainThreadQueries lets the DAO's non-LiveData calls run on the UI thread; the
            // synchronized getInstance keeps two threads from building the database twice.
            instance = Room.databaseBuilder(AppEx.mContext, RoomManager.class, "bus_collect.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }
}

/*
 * Room access to the collected lines, keyed by bus_linestrid.
 */
package com.galvovia.iseasytotravel.data.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galvovia.iseasytotravel.data.database.table.BusCollect;

import java.util.List;

@Dao
public interface BusCollectDao {
    /**
     * REPLACE overwrites the row of a line that is already collected instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addBusCollect(BusCollect busCollect);

    @Delete
    void deleteBusCollect(BusCollect busCollect);

    @Query("DELETE FROM BusCollect WHERE bus_linestrid = :lineStrId")
    void deleteByLineStrId(String lineStrId);

    /**
     * bus_linestrid is the primary key, so the count is 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM BusCollect WHERE bus_linestrid = :lineStrId")
    int findCountCollectByLine(String lineStrId);

    @Query("SELECT * FROM BusCollect WHERE bus_linestrid = :lineStrId")
    List<BusCollect> findAllCollectByLine(String lineStrId);

    /**
     * The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM BusCollect")
    LiveData<List<BusCollect>> findAllCollect();
}

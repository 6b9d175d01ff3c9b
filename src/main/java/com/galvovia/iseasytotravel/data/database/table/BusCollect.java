/*
 * The Room row of a collected line, written and read through BusCollectDao.
 */
package com.galvovia.iseasytotravel.data.database.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A collected bus line, one row per line and direction. */
@Entity(tableName = "BusCollect")
public class BusCollect {
    public String bus_endstan;
    public String bus_stastan;
    /**
     * Must not be null; a second insert with the same id replaces the row.
     */
    @PrimaryKey
    @NonNull
    public String bus_linestrid;
    public String bus_linenum;
    public String bus_staname;

    /**
     * The arguments run end, start, id, number, name, which is not the field order of
     * LuXianBusRes.
     */
    public BusCollect(String bus_endstan, String bus_stastan, String bus_linestrid, String bus_linenum, String bus_staname) {
        this.bus_endstan = bus_endstan;
        this.bus_stastan = bus_stastan;
        this.bus_linestrid = bus_linestrid;
        this.bus_linenum = bus_linenum;
        this.bus_staname = bus_staname;
    }
}

/*
 * Declares the Room data-access contract for CacheEntry rows: insert returns the new row id,
 * getAll returns every row as a list, and delete returns how many rows it removed.
 */
package com.sysaza.cleaner.app.stg.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;

import entity.CacheEntry;

@Dao
public abstract class EntryDao {
    @Insert
    public abstract long insert(CacheEntry data);

    @Query("SELECT * FROM CacheEntry")
    public abstract ArrayList<CacheEntry> getAll();

    @Delete
    public abstract int delete(CacheEntry entry);
}

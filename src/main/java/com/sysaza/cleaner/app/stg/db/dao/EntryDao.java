package com.sysaza.cleaner.app.stg.db.dao;

import androidx.room.j0_2;
import androidx.room.m_2;
import androidx.room.r_2;
import androidx.room.v0_2;

import java.util.ArrayList;

import entity.CacheEntry;

@m_2
public abstract class EntryDao {
    @j0_2
    public abstract long insert(CacheEntry data);

    @v0_2
    public abstract ArrayList getAll();

    @r_2
    public abstract int update(CacheEntry entry);
}

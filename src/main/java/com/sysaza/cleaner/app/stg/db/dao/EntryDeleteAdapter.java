/*
 * Deletes a CacheEntry through one reusable statement that matches on id alone.
 */
package com.sysaza.cleaner.app.stg.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.sysaza.cleaner.app.stg.db.AppDatabase;

import entity.CacheEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

class EntryDeleteAdapter extends EntityDeletionOrUpdateAdapter<CacheEntry> {
    public EntryDeleteAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CacheEntry` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CacheEntry entity) {
        // The id fills the single placeholder at index 1, so the entry's other fields play no part
        // in the match.
        statement.bindLong(1, entity.id);
    }
}

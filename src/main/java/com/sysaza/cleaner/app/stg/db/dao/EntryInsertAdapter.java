/*
 * Builds and binds the INSERT statement that EntryDaoImpl.insert runs, writing all seven
 * CacheEntry columns as one row.
 */
package com.sysaza.cleaner.app.stg.db.dao;

import androidx.room.EntityInsertionAdapter;

import com.sysaza.cleaner.app.stg.db.AppDatabase;

import entity.CacheEntry;

import androidx.sqlite.db.SupportSQLiteStatement;

class EntryInsertAdapter extends EntityInsertionAdapter<CacheEntry> {
    public EntryInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, leaving the key for the database to assign, while
        // any other id is inserted as given. OR ABORT makes a constraint clash, such as a
        // duplicate id, fail the statement with an exception.
        return "INSERT OR ABORT INTO `CacheEntry` (`id`,`path`,`name`,`sizeText`,`timestamp`,`selected`,`size`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CacheEntry entity) {
        // Bind indexes 1 to 7 follow the column list in the query text, so reordering either side
        // requires changing the other.
        statement.bindLong(1, entity.id);
        if (entity.path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.path);
        }
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        if (entity.sizeText == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.sizeText);
        }
        statement.bindLong(5, entity.timestamp);
        // The boolean is stored as 1 or 0, which getAll turns back into true when the value is
        // non-zero.
        statement.bindLong(6, entity.selected ? 1L : 0L);
        statement.bindLong(7, entity.size);
    }
}

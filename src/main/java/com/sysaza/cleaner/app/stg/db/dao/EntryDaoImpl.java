/*
 * Implements the CacheEntry data-access methods on a Room database. insert and delete each run one
 * prepared statement from their adapter inside a transaction. getAll runs a pooled read query and
 * copies each cursor row into a new CacheEntry. Both adapters are built once in the constructor on
 * the database given there, and their statements are borrowed with acquire and handed back with
 * release around every call. All three methods block the calling thread.
 */
package com.sysaza.cleaner.app.stg.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysaza.cleaner.app.stg.db.AppDatabase;

import entity.CacheEntry;

import java.util.ArrayList;

public final class EntryDaoImpl extends EntryDao {
    /**
     * Database shared by both adapters and the read query; every method opens its transaction or
     * query on it.
     */
    public final RoomDatabase database;
    public final EntryInsertAdapter insertionAdapter;
    public final EntryDeleteAdapter deletionAdapter;

    /**
     * Builds both adapters against the same database passed in, so writes and reads go to the same
     * store.
     */
    public EntryDaoImpl(AppDatabase __db) {
        database = __db;
        insertionAdapter = new EntryInsertAdapter(__db);
        deletionAdapter = new EntryDeleteAdapter(__db);
    }

    @Override
    public long insert(final CacheEntry data) {
        // Fails fast when called inside a suspending transaction, since this method blocks the
        // thread.
        database.assertNotSuspendingTransaction();
        // If binding or execution throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the write back.
        database.beginTransaction();
        try {
            final long _result;
            // The adapter hands out one reusable compiled statement. It is released in finally so
            // the next caller can reuse it even after an exception.
            final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(_stmt, data);
                // executeInsert yields the row id of the inserted row, which is what insert
                // returns to the caller.
                _result = _stmt.executeInsert();
            } finally {
                insertionAdapter.release(_stmt);
            }
            // Success is marked only after the statement ran without throwing; endTransaction then
            // commits.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(final CacheEntry entry) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            final int _count;
            final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
            try {
                deletionAdapter.bind(_stmt, entry);
                // The count is 0 when no row has the entry's id and 1 when one matched, since the
                // delete matches on id alone.
                _count = _stmt.executeUpdateDelete();
            } finally {
                deletionAdapter.release(_stmt);
            }
            // Only one entity is deleted, so the total equals this single count.
            _total += _count;
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList getAll() {
        final String _sql = "SELECT * FROM CacheEntry";
        // Borrows a pooled query object with zero bind arguments; it is returned with release in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // This method owns the cursor; the finally block closes it after the rows are copied out.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Each column index is found by name and throws if the column is missing, so the
            // mapping does not depend on the column order of SELECT *. The quoted names, not the
            // local variable names, decide which field gets which value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeText");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            final ArrayList<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntry _item;
                _item = new CacheEntry();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpKey;
                // Text columns may hold NULL, so each one is checked first and mapped to a null
                // field instead of being read as a string.
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.path = _tmpKey;
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item.name = _tmpValue;
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                _item.sizeText = _tmpExtra;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.timestamp = _tmpTimestamp;
                final boolean _tmpFlag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFlag);
                // The selected flag is stored as an integer: 1 reads as true, 0 as false, and any
                // other non-zero value also as true.
                _tmpFlag = _tmp != 0;
                _item.selected = _tmpFlag;
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.size = _tmpUpdatedAt;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, for example
            // when a column lookup fails.
            _cursor.close();
            _statement.release();
        }
    }
}

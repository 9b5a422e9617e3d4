package com.sysaza.cleaner.app.stg.db.dao;

import android.database.Cursor;

import androidx.room.m1_2;
import androidx.room.p1_2;
import androidx.room.w_2;
import androidx.room.x_2;

import com.sysaza.cleaner.app.stg.db.AppDatabase;
import com.sysaza.cleaner.app.StringDecryptor;

import entity.CacheEntry;

import java.util.ArrayList;

import p1.i_2;

public final class EntryDaoImpl extends EntryDao {
    public final m1_2 database;
    public final x_2<CacheEntry> insertionAdapter;
    public final w_2<CacheEntry> deletionAdapter;

    public EntryDaoImpl(AppDatabase __db) {
        database = __db;
        insertionAdapter = new EntryInsertAdapter(__db);
        deletionAdapter = new EntryDeleteAdapter(__db);
    }

    @Override
    public long insert(final CacheEntry data) {
        database.b();
        database.c();
        try {
            final long _result;
            final i_2 _stmt = insertionAdapter.a();
            try {
                insertionAdapter.e(_stmt, data);
                _result = _stmt.a0();
            } finally {
                insertionAdapter.d(_stmt);
            }
            database.q();
            return _result;
        } finally {
            database.f();
        }
    }

    @Override
    public int update(final CacheEntry entry) {
        database.b();
        database.c();
        try {
            int _total = 0;
            final int _count;
            final i_2 _stmt = deletionAdapter.a();
            try {
                deletionAdapter.e(_stmt, entry);
                _count = _stmt.F();
            } finally {
                deletionAdapter.d(_stmt);
            }
            _total += _count;
            database.q();
            return _total;
        } finally {
            database.f();
        }
    }

    @Override
    public ArrayList getAll() {
        final String _sql = StringDecryptor.xorDecode("", "");
        final p1_2 _statement = p1_2.b(0, _sql);
        database.b();
        final Cursor _cursor = m1.c_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final int _cursorIndexOfKey = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final int _cursorIndexOfValue = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final int _cursorIndexOfExtra = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final int _cursorIndexOfTimestamp = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final int _cursorIndexOfFlag = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final int _cursorIndexOfUpdatedAt = m1.b_2.b(_cursor, StringDecryptor.xorDecode("", ""));
            final ArrayList<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntry _item;
                _item = new CacheEntry();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                _item.key = _tmpKey;
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item.value = _tmpValue;
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                _item.extra = _tmpExtra;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.timestamp = _tmpTimestamp;
                final boolean _tmpFlag;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFlag);
                _tmpFlag = _tmp != 0;
                _item.flag = _tmpFlag;
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.updatedAt = _tmpUpdatedAt;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

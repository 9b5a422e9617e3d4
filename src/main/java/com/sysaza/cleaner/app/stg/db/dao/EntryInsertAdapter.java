package com.sysaza.cleaner.app.stg.db.dao;

import androidx.room.x_2;

import com.sysaza.cleaner.app.stg.db.AppDatabase;
import com.sysaza.cleaner.app.StringDecryptor;

import entity.CacheEntry;

import p1.i_2;

class EntryInsertAdapter extends x_2<CacheEntry> {
    public EntryInsertAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String c() {
        return StringDecryptor.xorDecode("",
                "");
    }

    @Override
    public final void e(i_2 statement, CacheEntry entity) {
        statement.o0(1, entity.id);
        if (entity.key == null) {
            statement.B0(2);
        } else {
            statement.e0(2, entity.key);
        }
        if (entity.value == null) {
            statement.B0(3);
        } else {
            statement.e0(3, entity.value);
        }
        if (entity.extra == null) {
            statement.B0(4);
        } else {
            statement.e0(4, entity.extra);
        }
        statement.o0(5, entity.timestamp);
        statement.o0(6, entity.flag ? 1L : 0L);
        statement.o0(7, entity.updatedAt);
    }
}

package com.sysaza.cleaner.app.stg.db.dao;

import androidx.room.w_2;

import com.sysaza.cleaner.app.stg.db.AppDatabase;
import com.sysaza.cleaner.app.StringDecryptor;

import entity.CacheEntry;

import p1.i_2;

class EntryDeleteAdapter extends w_2<CacheEntry> {
    public EntryDeleteAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String c() {
        return StringDecryptor.xorDecode("", "");
    }

    @Override
    public final void e(i_2 statement, CacheEntry entity) {
        statement.o0(1, entity.id);
    }
}

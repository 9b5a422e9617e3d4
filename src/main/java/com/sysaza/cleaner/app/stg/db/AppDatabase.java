/*
 * A Room database holding CacheEntry rows and exposing an EntryDao, created lazily as a
 * process-wide singleton. Its name comes from PhotoManager's cache path, and it allows queries on
 * the main thread.
 */
package com.sysaza.cleaner.app.stg.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.cleaner.app.stg.db.dao.EntryDao;
import com.sysaza.cleaner.lib.log.Logger;

import app.photos.PhotoManager;
import entity.CacheEntry;

@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract EntryDao getAppDao();
    public static volatile AppDatabase instance = null;

    public static AppDatabase getInstance(Context context) {
        // The outer check skips locking once the database is built. The inner check stops two
        // threads that both saw null from building two databases. Declaring the field volatile
        // makes the fully built instance visible to other threads.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    PhotoManager.Companion.getInstance();
                    String cachePath = PhotoManager.getCachePath();
                    Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + cachePath);

                    // Passing the application context keeps the long-lived singleton from holding
                    // the caller's Activity.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, cachePath);
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}

/*
 * Implements the Room database for a single table, CacheEntry, at schema version 1 as given to the
 * open-helper delegate. createOpenHelper builds a delegate that creates and drops the table,
 * checks the on-disk columns against the entity, and wires the tracker when the database opens.
 * The configuration's factory then turns that delegate into the real SQLite helper. clearAllTables
 * empties the table inside a transaction. The DAO is built lazily once and shared.
 */
package com.sysaza.cleaner.app.stg.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.stg.db.dao.EntryDao
import com.sysaza.cleaner.app.stg.db.dao.EntryDaoImpl

class AppDatabase_Impl : AppDatabase() {

    /**
     * Volatile so that the unlocked read in getAppDao sees a DAO fully published by another
     * thread.
     */
    @Volatile
    @JvmField
    var cachedDao: EntryDaoImpl? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database must be stored before the invalidation tracker is initialised, and
                // callbacks are notified only after both steps.
                this@AppDatabase_Impl.mDatabase = db
                this@AppDatabase_Impl.internalInitInvalidationTracker(db)
                this@AppDatabase_Impl.mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id is an autoincrement key; path, name and sizeText may be null, while
                // timestamp, selected and size must not be.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CacheEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `name` TEXT, `sizeText` TEXT, `timestamp` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `size` INTEGER NOT NULL)")
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                // Records the schema hash in Room's master table, which Room compares with the
                // identity hash passed below on later opens.
                db.execSQL(RoomMasterTable.createInsertQuery(StringDecryptor.xorDecode("", "")))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `CacheEntry`")
                this@AppDatabase_Impl.mCallbacks?.forEach { _ -> }
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}
            override fun onCreate(db: SupportSQLiteDatabase) { this@AppDatabase_Impl.mCallbacks?.forEach { _ -> } }
            // Room runs this before any migration, so FTS sync triggers are dropped before the
            // schema changes.
            override fun onPreMigrate(db: SupportSQLiteDatabase) { DBUtil.dropFtsSyncTriggers(db) }
            // Describes the expected table: seven columns, id as primary key position 1, and no
            // foreign keys or indices. It compares this with what TableInfo.read finds on disk,
            // and any difference returns false plus a message holding both descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>(7)
                columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columns["path"] = TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["name"] = TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["sizeText"] = TableInfo.Column("sizeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["selected"] = TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["size"] = TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val info1 = TableInfo("CacheEntry", columns, HashSet(0), HashSet(0))
                val existing = TableInfo.read(db, "CacheEntry")
                return if (info1 != existing) RoomOpenHelper.ValidationResult(false, StringDecryptor.xorDecode("", "") + info1 + StringDecryptor.xorDecode("", "") + existing)
                else RoomOpenHelper.ValidationResult(true, null)
            }
        }, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))

        val config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(callback)
            .build()
        // The helper factory comes from the configuration, so whatever Room's builder chose is
        // used here.
        return configuration.sqliteOpenHelperFactory.create(config)
    }

    /**
     * Only CacheEntry is observed, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "CacheEntry")

    override fun clearAllTables() {
        // Throws when called on the main thread; the delete then runs inside a transaction.
        assertNotMainThread()
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `CacheEntry`") }
    }

    override fun getAppDao(): EntryDao {
        // Fast path without locking; the synchronized block checks again so only one EntryDaoImpl
        // is ever created.
        if (cachedDao != null) return cachedDao!!
        synchronized(this) {
            if (cachedDao == null) cachedDao = EntryDaoImpl(this)
            return cachedDao!!
        }
    }

    companion object {
        const val DATABASE_VERSION: Int = 0
    }
}

package com.sysaza.cleaner.app.stg.db

import androidx.room.o1_2
import androidx.sqlite.db.framework.b_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.stg.db.dao.EntryDao
import com.sysaza.cleaner.app.stg.db.dao.EntryDaoImpl
import m1.g_2

class AppDatabase_Impl : AppDatabase() {

    @Volatile
    @JvmField
    var cachedDao: EntryDaoImpl? = null

    override fun e(configuration: androidx.room.o_2): p1.e_2 {
        val callback = o1_2(configuration, object : o1_2.b_2(1) {
            override fun d(db: b_2) {
                this@AppDatabase_Impl.a = db
                this@AppDatabase_Impl.m(db)
                this@AppDatabase_Impl.f?.forEach { it.a(db) }
            }

            override fun a(db: b_2) {
                app.annotations.D(StringDecryptor.xorDecode("", ""))
                app.annotations.D(StringDecryptor.xorDecode("", ""))
                app.annotations.D(StringDecryptor.xorDecode("", ""))
            }

            override fun b(db: b_2) {
                app.annotations.D(StringDecryptor.xorDecode("", ""))
                this@AppDatabase_Impl.f?.forEach { _ -> }
            }

            override fun e(db: b_2) {}
            override fun c(db: b_2) { this@AppDatabase_Impl.f?.forEach { _ -> } }
            override fun f(db: b_2) { m1.c_2.a(db) }
            override fun g(db: b_2): o1_2.c_2 {
                val columns = HashMap<String, g_2.a_2>(7)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(1, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, true, 1)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(0, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, false, 1)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(0, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, false, 1)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(0, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, false, 1)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(0, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, true, 1)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(0, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, true, 1)
                columns[StringDecryptor.xorDecode("", "")] = g_2.a_2(0, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), null, true, 1)
                val info1 = g_2(StringDecryptor.xorDecode("", ""), columns, HashSet(0), HashSet(0))
                val existing = g_2.a(db, StringDecryptor.xorDecode("", ""))
                return if (info1 != existing) o1_2.c_2(false, StringDecryptor.xorDecode("", "") + info1 + StringDecryptor.xorDecode("", "") + existing)
                else o1_2.c_2(true, null)
            }
        }, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))

        val builder = p1.e_2.b_2.a_2(configuration.a)
        builder.b = configuration.b
        builder.c = callback
        return configuration.c.a(builder.a())
    }

    override fun i(): Set<Class<out l1.a_2>> {
        return HashSet()
    }

    override fun j(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[EntryDao::class.java] = emptyList()
        return map
    }

    override fun g(map: LinkedHashMap<*, *>): MutableList<l1.b_2> = java.util.Arrays.asList()
    override fun d(): androidx.room.l0_2 = androidx.room.l0_2(this, HashMap(0), HashMap(0), StringDecryptor.xorDecode("", ""))

    override fun getAppDao(): EntryDao {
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

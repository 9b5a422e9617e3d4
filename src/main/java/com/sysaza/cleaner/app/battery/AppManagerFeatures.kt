/*
 * Maps a feature key to the CleanerSettings for that feature screen: string, drawable and mipmap
 * resource ids plus an IntentFactory, and for one key a CallbackFactory as well. The when compares
 * the key against six decoded strings in order, so the first equal one wins. Three keys fill all
 * nine resource slots. The other three fill only the first three slots and pass 0 for the
 * remaining six. An unknown key throws instead of returning a default.
 */
package com.sysaza.cleaner.app.battery

import com.sysaza.cleaner.app.CallbackFactory
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.flavor.DefaultFlavor
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.phone.manager.robo.ai.fa.R

object AppManagerFeatures {
    fun settingsFor(s: String): CleanerSettings {
        DefaultFlavor()
        // Each branch condition is computed by a StringDecryptor.xorDecode call at the moment the
        // key is compared, not ahead of time.
        return when (s) {
            StringDecryptor.xorDecode("", "") -> {
                CleanerSettings(
                    R.string.f8,
                    R.string.f7,
                    R.drawable.j0,
                    R.string.f_,
                    R.string.f9,
                    R.mipmap.w,
                    R.string.pl,
                    R.string.l0,
                    R.string.kh,
                    IntentFactory(0)
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                CleanerSettings(
                    R.string.f2,
                    R.string.f1,
                    R.drawable.iy,
                    R.string.f4,
                    R.string.f3,
                    R.mipmap.v,
                    R.string.pq,
                    R.string.l5,
                    R.string.km,
                    IntentFactory(4)
                )
            }

            // From here on the six middle slots are 0, so callers reading those fields must treat
            // 0 as "no resource".
            StringDecryptor.xorDecode("", "") -> {
                CleanerSettings(
                    R.string.fb,
                    R.string.fa,
                    R.drawable.j2,
                    0, 0, 0, 0, 0, 0,
                    IntentFactory(5)
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                CleanerSettings(
                    R.string.ff,
                    R.string.fe,
                    R.drawable.je,
                    0, 0, 0, 0, 0, 0,
                    IntentFactory(1)
                )
            }

            // This is the only branch that passes the extra CallbackFactory argument.
            StringDecryptor.xorDecode("", "") -> {
                CleanerSettings(
                    R.string.fd,
                    R.string.fc,
                    R.drawable.j3,
                    0, 0, 0, 0, 0, 0,
                    IntentFactory(3), CallbackFactory(6)
                )
            }

            StringDecryptor.xorDecode("", "") -> {
                CleanerSettings(
                    R.string.f6,
                    R.string.f5,
                    R.drawable.iz,
                    0, 0, 0, 0, 0, 0,
                    IntentFactory(2)
                )
            }

            else -> {
                // The message is a decoded prefix with the rejected key appended, so the bad key
                // shows up in the exception text.
                throw IllegalArgumentException(StringDecryptor.xorDecode("", "") + s)
            }
        }
    }
}

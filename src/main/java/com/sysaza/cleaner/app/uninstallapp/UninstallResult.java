/*
 * Models an uninstall outcome as a message plus a success flag. Each of the three final subclasses
 * fixes its own message from StringDecryptor.xorDecode and only passes success through, so the
 * subclass type identifies the kind of outcome.
 */
package com.sysaza.cleaner.app.uninstallapp;


import com.sysaza.cleaner.app.StringDecryptor;

public abstract class UninstallResult {

    @androidx.annotation.NonNull
    public final String message;
    /**
     * Records whether the operation succeeded, independent of which subclass carries it.
     */
    public final boolean success;

    public UninstallResult(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    public static final class UninstallResultFirst extends UninstallResult {

        public UninstallResultFirst(boolean success) {
            super(StringDecryptor.xorDecode("", ""), success);
        }
    }

    public static final class UninstallResultSecond extends UninstallResult {

        public UninstallResultSecond(boolean success) {
            super(StringDecryptor.xorDecode("", ""), success);
        }
    }

    public static final class UninstallResultThird extends UninstallResult {

        public UninstallResultThird(boolean success) {
            super(StringDecryptor.xorDecode("", ""), success);
        }
    }
}

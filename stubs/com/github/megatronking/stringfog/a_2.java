// Stand-in for the string-obfuscation library's helper: it hands back the string's own
// bytes and decodes nothing (the hidden strings of this build stay blank).
package com.github.megatronking.stringfog;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static byte[] a(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}

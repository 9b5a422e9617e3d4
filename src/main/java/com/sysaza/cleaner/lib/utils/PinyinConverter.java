/*
 * Each character is looked up on its own through pinyin4j with one shared upper-case, toneless
 * format, so a Chinese name becomes a run of capital syllables with no spaces between them.
 */
package com.sysaza.cleaner.lib.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/** Spells Chinese characters in pinyin, so that app names sort by letter; other characters stay. */
public final class PinyinConverter {
    private static final PinyinConverter INSTANCE = new PinyinConverter();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinConverter() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinConverter getInstance() {
        return INSTANCE;
    }

    public String convert(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // For example, two Chinese characters followed by the digit 7 give two syllables and then
        // "7" unchanged.
        for (char ch : text.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(ch, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // A character with several readings keeps only its first one; a non-Chinese character,
            // for which the helper gives no array, and a format error both leave the character as
            // it is.
            builder.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(ch));
        }
        return builder.toString();
    }
}

package com.ibm.lex.lap.lapimport;

import java.util.Arrays;
import java.util.Locale;

/**
 * Keeps the locale that the license panel shows and the other one that it can switch to.
 */
public class LocaleManager {

    private static Locale current = Locale.getDefault();
    private static Locale other = Locale.ENGLISH;

    public static void setLocales(Locale currentLocale, Locale otherLocale) {
        current = currentLocale;
        other = otherLocale;
    }

    public static void doSwapLocales() {
        setLocales(other, current);
    }

    public static Locale getCurrentLocale() {
        return current;
    }

    /** True for Chinese, Japanese and Korean. */
    public static boolean isDBCSLocale(Locale locale) {
        return Arrays.asList("zh", "ja", "ko").contains(locale.getLanguage());
    }
}

package com.ibm.lex.lap.lapimport;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Serves the license text of a locale, and the English one where the locale has none.
 */
public class LicenseManager {

    private static LicenseManager instance;

    public static synchronized LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    public String getLicense(Locale locale) throws IOException {
        InputStream in = getClass().getResourceAsStream("license_" + locale.getLanguage() + ".txt");
        try (InputStream text = in != null ? in : getClass().getResourceAsStream("license_en.txt")) {
            return new String(text.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

package com.ibm.lex.lap.lapimport;

import java.util.ResourceBundle;

/**
 * Reads the license panel's texts in the current locale. English is the base bundle, so it is
 * not replaced by the JVM's default locale.
 */
public class ResourceManager {

    private final ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.lex.lap.lapimport.texts",
            LocaleManager.getCurrentLocale(),
            ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));

    public String getText(String key) {
        return bundle.getString(key);
    }
}

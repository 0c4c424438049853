package com.installshield.util;

import java.io.File;
import java.nio.file.Paths;

/**
 * Stand-in for the wizard framework's path helpers.
 */
public class FileUtils {

    /** The parent folder, or null for a root. */
    public static String getParent(String path) {
        return new File(path).getParent();
    }

    public static String appendSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    /** Drops ".", "..", doubled and trailing separators. */
    public static String canonizePath(String path) {
        return Paths.get(path).normalize().toString();
    }
}

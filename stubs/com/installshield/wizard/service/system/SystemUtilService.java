package com.installshield.wizard.service.system;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wizard framework's system service: environment variables are kept as NAME=value
 * lines, level 1 (system) in system.env and level 2 (user) in user.env, in the folder that the
 * system property env.dir names (default: the working folder).
 */
public class SystemUtilService {

    public void setEnvironmentVariable(String name, String value, int level) throws IOException {
        update(name, value, level);
    }

    public void deleteEnvironmentVariable(String name, int level) throws IOException {
        update(name, null, level);
    }

    private void update(String name, String value, int level) throws IOException {
        Path file = Paths.get(System.getProperty("env.dir", ""), level == 1 ? "system.env" : "user.env");
        List<String> lines = new ArrayList<>();
        if (Files.exists(file)) {
            for (String line : Files.readAllLines(file)) {
                if (!line.startsWith(name + "=")) {
                    lines.add(line);
                }
            }
        }
        if (value != null) {
            lines.add(name + "=" + value);
        }
        Files.write(file, lines);
    }
}

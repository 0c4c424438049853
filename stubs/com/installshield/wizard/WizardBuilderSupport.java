package com.installshield.wizard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wizard framework's builder: it records the classes that go into the installer
 * archive.
 */
public class WizardBuilderSupport {

    private final List<String> classes = new ArrayList<>();

    public void putClass(String name) throws IOException {
        if (getClass().getClassLoader().getResource(name.replace('.', '/') + ".class") == null) {
            throw new FileNotFoundException(name);
        }
        classes.add(name);
    }

    public List<String> getClasses() {
        return classes;
    }
}

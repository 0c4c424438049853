package com.installshield.wizard;

import com.installshield.wizard.swing.SwingWizardUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the wizard framework's wizard: beans in order, each with an id. Next executes the
 * actions after the current panel and shows the panel after them; after the last bean the wizard
 * ends with 0.
 */
public class Wizard {

    private final List<WizardBean> beans = new ArrayList<>();
    private final Map<String, WizardBean> ids = new HashMap<>();
    private final SwingWizardUI ui = new SwingWizardUI(this);
    private int current = -1;
    private int exitCode = -1;

    public void add(String id, WizardBean bean) {
        bean.wizard = this;
        beans.add(bean);
        ids.put(id, bean);
    }

    public WizardBean getBean(String id) {
        return ids.get(id);
    }

    public SwingWizardUI getUI() {
        return ui;
    }

    public void start() {
        moveTo(0);
    }

    public void next() {
        if (((WizardPanel) beans.get(current)).queryExit(new WizardBeanEvent(ui))) {
            moveTo(current + 1);
        }
    }

    public void previous() {
        for (int i = current - 1; i >= 0; i--) {
            if (beans.get(i) instanceof WizardPanel) {
                current = i;
                ui.show((WizardPanel) beans.get(i));
                return;
            }
        }
    }

    private void moveTo(int i) {
        for (; i < beans.size(); i++) {
            if (beans.get(i) instanceof WizardPanel) {
                current = i;
                ui.show((WizardPanel) beans.get(i));
                return;
            }
            ((WizardAction) beans.get(i)).execute(new WizardBeanEvent(ui));
        }
        exit(0);
    }

    /** Closes the window and keeps the code; the JVM ends by itself once no window is left. */
    public void exit(int code) {
        exitCode = code;
        ui.getFrame().dispose();
    }

    public int getExitCode() {
        return exitCode;
    }
}

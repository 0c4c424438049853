package com.installshield.wizard;

import com.installshield.wizard.awt.AWTWizardUI;

/**
 * Stand-in for the wizard framework's bean event: it carries the wizard's user interface.
 */
public class WizardBeanEvent {

    private final AWTWizardUI ui;

    public WizardBeanEvent(AWTWizardUI ui) {
        this.ui = ui;
    }

    public AWTWizardUI getUserInterface() {
        return ui;
    }
}

package com.installshield.wizard.awt;

import java.awt.Frame;

/**
 * Stand-in for the wizard framework's window-based user interface; SwingWizardUI is the one that
 * runs.
 */
public abstract class AWTWizardUI {

    public abstract Frame getFrame();

    public abstract NavigationController getNavigationController();

    /** Does what the Next button does. */
    public abstract void doNext();
}

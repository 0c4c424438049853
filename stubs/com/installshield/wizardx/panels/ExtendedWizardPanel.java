package com.installshield.wizardx.panels;

import com.installshield.wizard.WizardPanel;

/**
 * Stand-in for the wizard framework's extended panel; it adds nothing that the beans here use.
 */
public class ExtendedWizardPanel extends WizardPanel {
}

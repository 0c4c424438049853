package com.installshield.wizard.swing;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

import java.awt.Container;

/**
 * Stand-in for the wizard framework's Swing view of a panel: it draws into the panel's content
 * pane and hears the panel's property names.
 */
public class DefaultSwingWizardPanelImpl {

    private WizardPanel panel;

    public void setPanel(WizardPanel panel) {
        this.panel = panel;
        panel.setImpl(this);
    }

    public WizardPanel getPanel() {
        return panel;
    }

    public Wizard getWizard() {
        return panel.getWizard();
    }

    public Container getContentPane() {
        return panel.getContentPane();
    }

    public void initialize(WizardBeanEvent event) {
    }

    public void propertyChanged(String property) {
    }
}

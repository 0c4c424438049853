package com.installshield.wizard;

import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.BorderLayout;
import java.awt.Container;
import javax.swing.JPanel;

/**
 * Stand-in for the wizard framework's panel: a content pane that the wizard shows, with hooks for
 * its first showing, each entry and leaving by Next, and a Swing view that hears its properties.
 */
public class WizardPanel extends WizardBean {

    private final JPanel contentPane = new JPanel(new BorderLayout());
    private DefaultSwingWizardPanelImpl impl;

    public Container getContentPane() {
        return contentPane;
    }

    public void initialize() {
    }

    public void createUI(WizardBeanEvent evt) {
    }

    public boolean entered(WizardBeanEvent evt) {
        return true;
    }

    /** Next leaves the panel only when this returns true. */
    public boolean queryExit(WizardBeanEvent evt) {
        return true;
    }

    public void setTitle(String title) {
        getWizard().getUI().getFrame().setTitle(title);
    }

    public void setImpl(DefaultSwingWizardPanelImpl impl) {
        this.impl = impl;
    }

    protected void firePropertyChange(String property) {
        if (impl != null) {
            impl.propertyChanged(property);
        }
    }
}

package com.installshield.wizardx.ui;

import java.awt.Frame;
import javax.swing.JEditorPane;

/**
 * Stand-in for the wizard framework's text display: read-only text, HTML for display type 1.
 */
public class TextDisplayComponent extends JEditorPane {

    public TextDisplayComponent() {
        setEditable(false);
    }

    public void setAWTWizardContainer(Frame frame) {
    }

    public void createComponentUI() {
    }

    public void setDisplayType(int type) {
        setContentType(type == 1 ? "text/html" : "text/plain");
    }
}

/*
 * Lays out the license panel's widgets in a border layout. The title and heading go north, the
 * wrapped read-only license text scrolls in the centre, and the two choice boxes sit above the
 * language button in the south. The getters hand out the live components, so other code fills
 * their texts and listens to them.
 */
package com.ibm.lex.lap.lapimport;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The license panel's Swing view: title, heading, license text, the accept and decline checkboxes
 * and the language button.
 */
public class JLAView extends JPanel {

    private final JLabel laTitle = new JLabel();
    private final JLabel header = new JLabel();
    private final JTextArea licenseText = new JTextArea();
    private final JCheckBox acceptCb = new JCheckBox();
    private final JCheckBox declineCb = new JCheckBox();
    /**
     * Holds both boxes, so choosing one clears the other; once one is chosen, clicking it again
     * does not leave both empty.
     */
    private final ButtonGroup checkboxGroup = new ButtonGroup();
    private final JButton languageBtn = new JButton();

    public JLAView() {
        super(new BorderLayout());
        // Labels are transparent by default, so a background colour set on the title shows only
        // with this.
        laTitle.setOpaque(true);
        licenseText.setEditable(false);
        licenseText.setLineWrap(true);
        checkboxGroup.add(acceptCb);
        checkboxGroup.add(declineCb);
        JPanel top = new JPanel(new GridLayout(2, 1));
        top.add(laTitle);
        top.add(header);
        JPanel bottom = new JPanel(new GridLayout(3, 1));
        bottom.add(acceptCb);
        bottom.add(declineCb);
        bottom.add(languageBtn);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(licenseText));
        add(bottom, BorderLayout.SOUTH);
    }

    public JLabel getLaTitle() {
        return laTitle;
    }

    public JLabel getHeader() {
        return header;
    }

    public JTextArea getLicenseText() {
        return licenseText;
    }

    public JCheckBox getAcceptCb() {
        return acceptCb;
    }

    public JCheckBox getDeclineCb() {
        return declineCb;
    }

    public ButtonGroup getCheckboxGroup() {
        return checkboxGroup;
    }

    public JButton getLanguageBtn() {
        return languageBtn;
    }

    /** Empties the license text before the text of another locale is loaded. */
    public void reloadLicensePanel() {
        licenseText.setText("");
    }

    /**
     * Marks the three text-bearing components for layout again, so the next validate sizes them to
     * any texts changed since.
     */
    public void doInvalidateComponents() {
        laTitle.invalidate();
        header.invalidate();
        licenseText.invalidate();
    }
}

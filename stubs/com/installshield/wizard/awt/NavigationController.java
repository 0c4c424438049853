package com.installshield.wizard.awt;

import javax.swing.JButton;

/**
 * Stand-in for the wizard framework's navigation: the Back, Next and Cancel buttons.
 */
public class NavigationController {

    private final JButton back = new JButton("< Back");
    private final JButton next = new JButton("Next >");
    private final JButton cancel = new JButton("Cancel");

    public JButton back() {
        return back;
    }

    public JButton next() {
        return next;
    }

    public JButton cancel() {
        return cancel;
    }
}

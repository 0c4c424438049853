/*
 * Builds a dialog with message lines above a row of two buttons. Either button stores its answer
 * and disposes the dialog, so a caller shows it modal and reads getResponse() once setVisible
 * returns.
 */
package com.ibm.lex.lap.awt;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog with message lines and two buttons; getResponse() is 1 after the first (yes) button and
 * 0 otherwise.
 */
public class JConfirmDialog extends JDialog {

    /**
     * One column, with one row for each line that setMessage adds; calling setMessage again
     * appends lines rather than replacing them.
     */
    private final JPanel message = new JPanel(new GridLayout(0, 1));
    private final JButton yesBtn = new JButton();
    private final JButton noBtn = new JButton();
    /**
     * Stays 0 if the dialog is closed by its window frame before either button is pressed.
     */
    private int response = 0;

    public JConfirmDialog(JFrame frame, String title, boolean modal) {
        super(frame, title, modal);
        yesBtn.addActionListener(e -> close(1));
        noBtn.addActionListener(e -> close(0));
        JPanel buttons = new JPanel();
        buttons.add(yesBtn);
        buttons.add(noBtn);
        // With no constraint, the message goes to the centre of the dialog's border layout.
        add(message);
        add(buttons, BorderLayout.SOUTH);
    }

    public void setMessage(String[] lines) {
        for (String line : lines) {
            message.add(new JLabel(line));
        }
    }

    public void setTheBorder(int top, int left, int bottom, int right) {
        message.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    public void setButtonLabels(String yes, String no) {
        yesBtn.setText(yes);
        noBtn.setText(no);
    }

    public int getResponse() {
        return response;
    }

    private void close(int answer) {
        response = answer;
        dispose();
    }
}

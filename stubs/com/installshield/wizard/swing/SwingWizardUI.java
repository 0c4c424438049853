package com.installshield.wizard.swing;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.awt.NavigationController;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.HashSet;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Stand-in for the wizard framework's Swing user interface: a window with the current panel above
 * the Back, Next and Cancel buttons. A panel with a class named after it plus "SwingImpl" gets
 * that class as its Swing view.
 */
public class SwingWizardUI extends AWTWizardUI {

    private final Wizard wizard;
    private final JFrame frame = new JFrame();
    private final JPanel card = new JPanel(new BorderLayout());
    private final NavigationController navigation = new NavigationController();
    private final Set<WizardPanel> created = new HashSet<>();

    public SwingWizardUI(Wizard wizard) {
        this.wizard = wizard;
        navigation.back().addActionListener(e -> wizard.previous());
        navigation.next().addActionListener(e -> wizard.next());
        navigation.cancel().addActionListener(e -> wizard.exit(1));
        JPanel buttons = new JPanel();
        buttons.add(navigation.back());
        buttons.add(navigation.next());
        buttons.add(navigation.cancel());
        frame.add(card);
        frame.add(buttons, BorderLayout.SOUTH);
        frame.setSize(640, 480);
    }

    public JFrame getFrame() {
        return frame;
    }

    public NavigationController getNavigationController() {
        return navigation;
    }

    public void doNext() {
        wizard.next();
    }

    public void setDefaultCursor() {
        frame.setCursor(Cursor.getDefaultCursor());
    }

    /** Shows a panel, setting it up on its first showing; entered() is called last. */
    public void show(WizardPanel panel) {
        WizardBeanEvent evt = new WizardBeanEvent(this);
        if (created.add(panel)) {
            panel.initialize();
            panel.createUI(evt);
            try {
                DefaultSwingWizardPanelImpl impl = (DefaultSwingWizardPanelImpl) Class.forName(
                        panel.getClass().getName() + "SwingImpl").getDeclaredConstructor().newInstance();
                impl.setPanel(panel);
                impl.initialize(evt);
            } catch (ClassNotFoundException e) {
                // the panel has no Swing view of its own
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        card.removeAll();
        card.add(panel.getContentPane());
        card.revalidate();
        card.repaint();
        frame.setVisible(true);
        navigation.back().setEnabled(true);
        navigation.next().setEnabled(true);
        panel.entered(evt);
    }
}

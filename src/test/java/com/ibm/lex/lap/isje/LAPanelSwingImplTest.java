/*
 * Drives the license panel and the view the wizard attaches to it by class name, with a plain
 * panel after it so that leaving the license can be seen. The default locale is French before the
 * wizard starts, so the first texts are French and the language button offers English. Tests read
 * texts through the view's getters and press the navigation buttons.
 */
package com.ibm.lex.lap.isje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ibm.lex.lap.awt.JConfirmDialog;
import com.ibm.lex.lap.lapimport.JLAView;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.awt.NavigationController;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Locale;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.Timer;
import org.junit.Before;
import org.junit.Test;

public class LAPanelSwingImplTest {

    private final LAPanel panel = new LAPanel();
    private final WizardPanel after = new WizardPanel();
    private final Wizard wizard = new Wizard();
    private JLAView view;
    private NavigationController nav;

    @Before
    public void startInFrench() {
        // Set before start, so the texts of the first showing are French.
        Locale.setDefault(Locale.FRENCH);
        wizard.add("license", panel);
        wizard.add("after", after);
        wizard.start();
        // The view must be the first child of the panel's content pane, or this cast fails.
        view = (JLAView) panel.getContentPane().getComponent(0);
        nav = wizard.getUI().getNavigationController();
    }

    /**
     * Searches depth-first for the first label or button whose text equals the given one, and
     * returns null when none matches.
     */
    private static Component find(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof JLabel && text.equals(((JLabel) c).getText())
                    || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return c;
            }
            Component found = c instanceof Container ? find((Container) c, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses Next and answers the modal dialog that it opens with the given button. */
    private JConfirmDialog nextAndAnswer(String button) {
        // A one-element array lets the timer's lambda hand the dialog back.
        JConfirmDialog[] dialog = new JConfirmDialog[1];
        // Next opens a modal dialog, and doClick does not return until it closes. The answer
        // therefore comes from a Swing timer that looks every 100 ms for a showing dialog, stops
        // itself and clicks the named button.
        Timer timer = new Timer(100, null);
        timer.addActionListener(e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JConfirmDialog && w.isShowing()) {
                    timer.stop();
                    dialog[0] = (JConfirmDialog) w;
                    ((AbstractButton) find(w, button)).doClick();
                }
            }
        });
        timer.start();
        nav.next().doClick();
        // Null when Next opened no dialog.
        return dialog[0];
    }

    @Test
    public void showsLicenseInCurrentLocaleWithNextDisabled() {
        assertEquals("Contrat de licence", view.getLaTitle().getText());
        assertEquals("Veuillez lire attentivement le contrat de licence suivant.", view.getHeader().getText());
        assertEquals("J'accepte les termes du contrat de licence.", view.getAcceptCb().getText());
        assertEquals("Je n'accepte pas les termes du contrat de licence.", view.getDeclineCb().getText());
        assertTrue(view.getLicenseText().getText().startsWith("CONTRAT DE LICENCE"));
        // Nothing is chosen yet, so Next starts disabled.
        assertFalse(nav.next().isEnabled());

        view.getAcceptCb().doClick();
        nav.next().doClick();
        // Resets the choice to none before Back. The test then shows that entering the panel again
        // disables Next from the option, even though the wizard enables Next before calling
        // entered.
        panel.setSelectedOption(-1);
        nav.back().doClick();
        assertTrue(view.isShowing());
        assertFalse(nav.next().isEnabled());
    }

    @Test
    public void choosingEnablesNextAndAcceptGoesOn() {
        view.getDeclineCb().doClick();
        // Declining alone enables Next; queryExit then decides whether Next leaves the panel.
        assertEquals(1, panel.getSelectedOption());
        assertTrue(nav.next().isEnabled());
        view.getAcceptCb().doClick();
        assertEquals(0, panel.getSelectedOption());
        assertTrue(nav.next().isEnabled());
        nav.next().doClick();
        assertTrue(after.getContentPane().isShowing());
    }

    @Test
    public void languageButtonSwitchesAllTexts() {
        assertEquals("Read in English", view.getLanguageBtn().getText());
        view.getLanguageBtn().doClick();
        assertEquals("License Agreement", view.getLaTitle().getText());
        assertEquals("Please read the following license agreement carefully.", view.getHeader().getText());
        assertEquals("I accept the terms in the license agreement.", view.getAcceptCb().getText());
        assertEquals("I do not accept the terms in the license agreement.", view.getDeclineCb().getText());
        assertTrue(view.getLicenseText().getText().startsWith("LICENSE AGREEMENT"));
        // After the swap, the button offers the other locale, French.
        assertEquals("Lire en français", view.getLanguageBtn().getText());
    }

    @Test
    public void declineAsksToConfirmAndYesEndsTheWizard() {
        view.getDeclineCb().doClick();
        // Declining makes queryExit return false and ask for confirmation. No keeps the wizard
        // running on the license panel, and Yes ends it with 0 and closes the window.
        JConfirmDialog dialog = nextAndAnswer("Non");
        assertNotNull(find(dialog, "Vous n'avez pas accepté le contrat de licence."));
        assertNotNull(find(dialog, "Voulez-vous mettre fin à l'installation ?"));
        assertEquals(-1, wizard.getExitCode());
        assertTrue(view.isShowing());

        nextAndAnswer("Oui");
        assertEquals(0, wizard.getExitCode());
        assertFalse(view.isShowing());
    }
}

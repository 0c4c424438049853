package com.ibm.lex.lap.isje;

import com.ibm.lex.lap.awt.JConfirmDialog;
import com.ibm.lex.lap.lapimport.JLAView;
import com.ibm.lex.lap.lapimport.LicenseManager;
import com.ibm.lex.lap.lapimport.LocaleManager;
import com.ibm.lex.lap.lapimport.ResourceManager;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingWizardUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Swing view of the license panel. The chosen option lives on the LAPanel: -1 means none chosen, 0
 * means accept and 1 means decline. Next stays disabled until one of the two checkboxes is
 * selected.
 */
public class LAPanelSwingImpl extends DefaultSwingWizardPanelImpl {
/**
* This is the license agreement panel Swing implementation.
*/

// Class data members/methods.

private static final String copyright_notice = "Licensed Materials - " +
      "Property of Acme Holdings " +
      "(c) Copyright Acme Holdings " +
      "YEAR "+
      "    All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP " +
      "Schedule Contract with Acme Holdings";

// Instance data members/methods

private transient JLAView jlaView                   = null;
private transient JConfirmDialog confirmDlg         = null;
private transient SwingWizardUI ui;
//------------------------------------------------

public class SelectionHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        onCheckboxChanged(e);
    }
}

//------------------------------------------------
public class LanguageHandler implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        // This handler only reacts to the language button, even if it is attached to other
        // sources.
        if (e.getSource().equals(jlaView.getLanguageBtn())) {
            doChangeLanguage();
        }
    }
};
//------------------------------------------------

// Implementation method(s).

/**
* Initialize this panel.
*/
public void initialize(WizardBeanEvent event) {
    super.initialize(event);

    // get the wizard's UI.
    ui = (SwingWizardUI) event.getUserInterface();
    // The license manager and locale must be set before the view is loaded, because
    // doLoadComponents reads the current locale and the license text.
    getLAPanel().createLicenseManager();
    getLAPanel().setCurrentLocale();

    // Lay out container with a border layout.
    getContentPane().setLayout(new BorderLayout());

    // The view must exist before the listeners are registered and the texts are loaded below.
    jlaView = new JLAView();

    // disable the Next button since default option is none selected.
    ui.getNavigationController().next().setEnabled(false);

    // register listeners
    SelectionHandler resp = new SelectionHandler();
    jlaView.getAcceptCb().addActionListener(resp);
    jlaView.getDeclineCb().addActionListener(resp);
    jlaView.getLanguageBtn().addActionListener(new LanguageHandler());

    // load components.
    doLoadComponents();

    // add components to the content pane.
    getContentPane().add(jlaView);
    ui.setDefaultCursor();
}

//-------------------------------------------------------------------------------------------------
private void doChangeLanguage() {
    
    // This switches to the other locale. The title is then read again through a new
    // ResourceManager, so it follows the new locale.
    LocaleManager.doSwapLocales();
    ResourceManager rm = new ResourceManager();
    getLAPanel().setTitle(rm.getText("title"));
    
    // Invalidate first so that validate() below lays out the reloaded, resized texts.
    jlaView.doInvalidateComponents();

    doLoadComponents();
    
    // set the text cursor back to the top
    jlaView.getLicenseText().setCaretPosition(0);
    jlaView.validate();
}

//-------------------------------------------------------------------------------------------------
private void doDisplayConfirmDlgSwing() {
    ResourceManager rs = new ResourceManager();
    // If the wizard has no frame, a hidden frame is made to own the modal dialog. addNotify gives
    // the frame a native peer without showing it.
    JFrame frame = (JFrame) ui.getFrame();

    if (frame == null) {
        frame = new JFrame();
        frame.addNotify();
        frame.setVisible(false);
    }

    confirmDlg = new JConfirmDialog( frame, rs.getText("title"), true);

    // Override the border inside the dialog box.
    confirmDlg.setMessage(new String[] { rs.getText("declinedMsgA"), " ", rs.getText("declinedMsgB")});
    confirmDlg.setTheBorder(5, 10, 5, 10);
    confirmDlg.setButtonLabels(rs.getText("yes"), rs.getText("no"));

    // center a fixed-size dialog on the screen
    Dimension   screen  = frame.getToolkit().getScreenSize();
    // The dialog is a fixed 360x250 box centred on the screen. For example, a 1024x768 screen
    // gives an origin of (332, 259).
    Rectangle winPos    = new Rectangle(( screen.width-360)  /2, (screen.height-250 ) / 2, 360, 250);

    confirmDlg.setBounds( winPos );
    confirmDlg.setVisible( true);

    // A response of 1 ends the whole wizard with status 0. Any other response leaves the panel
    // showing.
    if (confirmDlg.getResponse() == 1) {
        // We need to bail out here.
        getWizard().exit(0);
    }
}
//-------------------------------------------------------------------------------------------------
private void doLoadComponents() {
    ResourceManager rm = new ResourceManager();
    
    int fontSz = 10;

    // convert font size from a String to an int.
    try {
        String osname = System.getProperty("os.name");
        if (osname.startsWith("Win")) {
            fontSz = Integer.parseInt(rm.getText("winfontSize"));
        } else {
            fontSz = Integer.parseInt(rm.getText("unixfontSize"));
        }
    } catch (NumberFormatException e) {
          e.printStackTrace();
    }

    // update the checkboxes
    jlaView.getAcceptCb().setText(rm.getText("iswi_accept_key"));
    jlaView.getDeclineCb().setText(rm.getText("iswi_decline_key"));
    
    try {
        jlaView.reloadLicensePanel();

        // DBCS text wraps at character boundaries, and other locales wrap at word boundaries.
        if (LocaleManager.isDBCSLocale(LocaleManager.getCurrentLocale())) {
            jlaView.getLicenseText().setWrapStyleWord(false);
        } else {
            jlaView.getLicenseText().setWrapStyleWord(true);
        }
        
        // get the license manager.
        LicenseManager lm = LicenseManager.getInstance();
        
        jlaView.getLicenseText().setText(
            lm.getLicense(LocaleManager.getCurrentLocale()).toString());
    } catch (Exception ex) {
        // A failure while loading the license is printed only. The labels below are still set.
        System.out.println(ex);
    }
    // These two swaps must stay paired. The first one lets the new ResourceManager read the toggle
    // label in the language the button switches to. The second restores the current locale.
    LocaleManager.doSwapLocales();

    // label the language button in the other locale
    jlaView.getLanguageBtn().setText(new ResourceManager().getText("language.toggle"));
    LocaleManager.doSwapLocales();

    // The background and foreground colors are always the same.
    jlaView.getLaTitle().setBackground(SystemColor.activeCaption);
    jlaView.getLaTitle().setForeground(SystemColor.activeCaptionText);

    // Load the LAP title.
    jlaView.getLaTitle().setText(rm.getText("title"));
    jlaView.getHeader().setText(rm.getText("iswi_heading_key"));
}

//-------------------------------------------------------------------------------------------------
public void propertyChanged(String property) {
    super.propertyChanged(property);
    // When the panel is re-entered with no option chosen, Next is disabled again.
    if (property.equals("enteredPanel")) {
        // if current option hasn't been set yet...
        if (getLAPanel().getSelectedOption() == - 1){
            ((SwingWizardUI) getWizard().getUI()).
            getNavigationController().next().setEnabled(false);
        }
    }

    // The "displayConfirm" property opens the decline confirmation dialog.
    if (property.equals("displayConfirm")) {
        doDisplayConfirmDlgSwing();
    }
}
/**
 * If neither checkbox model is the group's selection, the option and the Next button are left
 * unchanged.
 */
private void onCheckboxChanged(ActionEvent ae) {
    if(jlaView.getCheckboxGroup().getSelection().
            equals(jlaView.getAcceptCb().getModel())) {
        // set the selected option in LAPanel to 0
        getLAPanel().setSelectedOption(0);

        // Set the Next button state to "enabled".
        ((SwingWizardUI) getWizard().getUI()).
            getNavigationController().next().setEnabled(true);
    } else if (jlaView.getCheckboxGroup().getSelection().
            equals(jlaView.getDeclineCb().getModel())){

        // set the selected option in LAPanel to 1
        getLAPanel().setSelectedOption(1);

        // Set the Next button state to "enabled".
        ((SwingWizardUI) getWizard().getUI()).
            getNavigationController().next().setEnabled(true);
    }
}

/**
* Returns this panel cast to a LAPanel.
*/
private LAPanel getLAPanel() {
    return (LAPanel) this.getPanel();
}
}

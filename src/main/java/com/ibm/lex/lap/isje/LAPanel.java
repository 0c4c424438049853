package com.ibm.lex.lap.isje;

import com.ibm.lex.lap.lapimport.LicenseManager;
import com.ibm.lex.lap.lapimport.LocaleManager;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

import java.util.Locale;

/**
 * The license agreement panel bean; LAPanelSwingImpl is its view. The wizard leaves it by Next only
 * when the license is accepted; Next with decline chosen asks the view to confirm.
 */
public class LAPanel extends WizardPanel {

    // -1 none chosen, 0 accept, 1 decline
    private int selectedOption = -1;

    public void createLicenseManager() {
        LicenseManager.getInstance();
    }

    /**
     * Makes the default locale current, with English as the other one.
     */
    public void setCurrentLocale() {
        LocaleManager.setLocales(Locale.getDefault(), Locale.ENGLISH);
    }

    public int getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(int option) {
        selectedOption = option;
    }

    public boolean entered(WizardBeanEvent evt) {
        firePropertyChange("enteredPanel");
        return super.entered(evt);
    }

    public boolean queryExit(WizardBeanEvent evt) {
        if (selectedOption == 1) {
            firePropertyChange("displayConfirm");
        }
        return selectedOption == 0;
    }
}

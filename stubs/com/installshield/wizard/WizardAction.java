package com.installshield.wizard;

/**
 * Stand-in for the wizard framework's action: the wizard executes it when Next passes it.
 */
public abstract class WizardAction extends WizardBean {

    public abstract void execute(WizardBeanEvent evt);
}

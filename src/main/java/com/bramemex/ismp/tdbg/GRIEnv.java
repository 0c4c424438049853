package com.bramemex.ismp.tdbg;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.IOException;

/**
 * This action sets or deletes one environment variable at system or user level. The name and value
 * go through resolveString when the action executes.
 */
public class GRIEnv extends WizardAction {
 	    
	private boolean bCreate = false;
	private String GRIPATH_Value = null;	
	private String GRI_envName = null;
    private boolean bUserLevelVar = false;

    public GRIEnv() {
        super();
    }

    public String getGRIPATH_Value() {
        return GRIPATH_Value;
    }
	/**
	 * @return Returns the bCreate.
	 */
	public boolean isBCreate() {
		return bCreate;
	}
	/**
	 * @param create The bCreate to set.
	 */
	public void setBCreate(boolean create) {
		bCreate = create;
	}

            
 	public void setGRIPATH_Value(String newGRIPATH_Value) {    
    	this.GRIPATH_Value = newGRIPATH_Value;    
    }


    private void setGRIPATHenvVar() {

        // 1 = system level, 2 = user level
        int iLevel = 1;
        
       // Any exception, including a missing service, is passed on to the wizard as a failure.
       try {

            SystemUtilService suservice = (SystemUtilService) this.getService("systemUtilService");

            if (isBUserLevelVar())
            {
            	iLevel = 2;
            }
            // bCreate defaults to false, so an action that was never configured deletes the
            // variable instead of setting it.
            if (!isBCreate())
            {
                suservice.deleteEnvironmentVariable(resolveString(getGRI_envName()), iLevel );
            }
            else
            {
			// The variable is set only when the resolved value is not null.
			if (this.resolveString(this.getGRIPATH_Value()) != null){
	            suservice.setEnvironmentVariable(resolveString(getGRI_envName()), resolveString(getGRIPATH_Value()),
	                        iLevel );
			}
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
     }


    public void execute(WizardBeanEvent evt) {
     
   		 setGRIPATHenvVar();
    }


    /**
     * Registers the classes this action needs at build time.
     * 
     * @see com.installshield.wizard.WizardBuilderSupport
     */
    public void build(WizardBuilderSupport builder) {
        super.build(builder);

        try {

            // Only this class is registered with the builder.
            Class[] classes = { this.getClass() };

            for (int i = 0; i < classes.length; i++) {
                builder.putClass(classes[i].getName());
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }
    /**
     * @return Returns the gRI_envName.
     */
    public String getGRI_envName() {
        return GRI_envName;
    }
    /**
     * @param name The gRI_envName to set.
     */
    public void setGRI_envName(String name) {
        GRI_envName = name;
    }
    /**
     * @return Returns the bUserLevelVar.
     */
    public boolean isBUserLevelVar() {
        return bUserLevelVar;
    }
    /**
     * @param userLevelVar The bUserLevelVar to set.
     */
    public void setBUserLevelVar(boolean userLevelVar) {
        bUserLevelVar = userLevelVar;
    }
}

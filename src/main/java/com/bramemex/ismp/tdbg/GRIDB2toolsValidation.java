/*
 * Checks whether an install path points at a root directory and, if it does, shows a red HTML
 * warning with Back and Next enabled so the user can change or accept the path. In every other
 * case the panel advances itself and is never shown. On each entry, pathtocheck is resolved and
 * either tested by checkpath (separator count in its parent, or in the path itself when
 * bIgnoreParent is set) or, when bSetTrailingFileSep is set, passed to AddTrailingSep, which
 * always advances. Both routines store their result in toolspath, which the warning text displays.
 */
package com.bramemex.ismp.tdbg;

import com.installshield.util.FileUtils;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizardx.panels.ExtendedWizardPanel;
import com.installshield.wizardx.ui.TextDisplayComponent;

import java.io.File;

public class GRIDB2toolsValidation extends ExtendedWizardPanel {

    /**
     * Created only in initialize; createUI and entered dereference it, so initialize must run
     * before either.
     */
    private TextDisplayComponent displayComponent = null;
    private boolean bDisableNext = false;
    private static String newLine = System.getProperty("line.separator");    
    
    /**
     * Raw value, run through resolveString on every entry; toolspath is the derived output,
     * overwritten by checkpath or AddTrailingSep each time.
     */
    private String pathtocheck = "";
    private String toolspath = "";

    /**
     * When true, checkpath counts separators in the given path itself instead of in its parent.
     */
    private boolean bIgnoreParent = false;
    
    private boolean bSetTrailingFileSep = false;

    /**
     * The opening bold and font tags are left unclosed here; entered closes them after appending
     * WARNING1.
     */
    private static String WARNING = "<b><font size=4  color=#FF0000>You have chosen to install in the root "
            + "directory.  All common components will also be installed in the root " + "directory.";
    private static String WARNING1 = "Press Back to change the install path or Next to " + "accept this.";

    /**
     * Create the user interface for this panel.
     * 
     * @see com.installshield.wizard.WizardBeanSupport#createUI(com.installshield.wizard.WizardBeanEvent)
     */
    public void createUI(WizardBeanEvent evt) {
        /* Always call createUI() from the superclass. */
        super.createUI(evt);

        // Assumes the wizard runs with the AWT user interface; any other UI fails this cast.
        displayComponent.setAWTWizardContainer(((AWTWizardUI) evt.getUserInterface()).getFrame());
        displayComponent.createComponentUI();
    }

    /**
     * This is where the event is trapped for when the panel appears on the screen.
     */
    public boolean entered(WizardBeanEvent evt) {
        displayComponent.setText("");

        AWTWizardUI ui = (AWTWizardUI) evt.getUserInterface();
        // Navigation stays disabled while the path is checked and is re-enabled only on the
        // warning path below.
        ui.getNavigationController().back().setEnabled(false);
        ui.getNavigationController().next().setEnabled(false);

        bDisableNext = true;

        
        if (isBSetTrailingFileSep())
        {
	         // Called only for its side effect on toolspath; in this mode the panel is always
	         // skipped, so no warning ever appears.
	         AddTrailingSep(resolveString(getPathtocheck()));
	
	         {
	         	AWTWizardUI thisUI = (AWTWizardUI) getWizard().getUI();
	         	// Returning false after doNext keeps this panel from being displayed.
	         	thisUI.doNext();
	         	return false;
	         }
        }
        else
        {
	        if (checkpath(resolveString(getPathtocheck())))
	        {
	         	AWTWizardUI thisUI = (AWTWizardUI) getWizard().getUI();
	         	thisUI.doNext();
	         	return false;
	        }
        }
        displayComponent.setText("");

        // toolspath here is the canonized parent, or the original path if checkpath failed before
        // reaching canonizePath.
        displayComponent.setText(WARNING + "<br><br>" + resolveString(getToolspath()) + "<br><br>" + WARNING1
                + "</font></b>");

        ui.getNavigationController().back().setEnabled(true);
        ui.getNavigationController().next().setEnabled(true);
        ui.getNavigationController().cancel().setEnabled(true);

        return super.entered(evt);
    }


    private boolean checkpath(String sPath) {

        int iCount = 0;
        String sParent = "";

        try {
        	
        	if (!isBIgnoreParent())
        	{
	            // Get the parent of the tdbtools directory
	            
	            sParent = FileUtils.getParent(sPath);        		
        	}
        	else
        	{
        		sParent = sPath;
        	}

            String sSeparator = File.separator;

            writeLogFile("", "sPArent was: " + sParent);

            // The separator is appended before counting, so a trailing one is always counted.
            sParent = FileUtils.appendSeparator(sParent);

            writeLogFile("", "sPArent now is: " + sParent);

            // Count the separators in the parent path; more than one
            // means it is not the root directory.

            for (int i = 0; i < sParent.length(); i++) {
                // Example on Windows: parent C:\tools becomes C:\tools\ with two separators, so
                // the method returns true. A parent that has only one separator after appending,
                // such as C:\, gives a count of 1, so the method returns false and the warning is
                // shown.
                if (sParent.substring(i, i + 1).equals(sSeparator)) {
                    iCount++;
                }
            }

            // Canonizing happens after counting, so the count reflects the appended form and not
            // the canonical one.
            sParent = FileUtils.canonizePath(sParent);
            writeLogFile("", "sCount: " + iCount);

            // Both branches store the same parent; only the returned value decides whether the
            // warning appears.
            if (iCount > 1) {
                setToolspath(sParent);
                return true;
            } else {
                setToolspath(sParent);
                return false;
            }

        } catch (RuntimeException e) {

            // If a runtime failure occurs after more than one separator was counted, the stored
            // parent may not be canonized. Otherwise toolspath falls back to the unmodified input
            // path.
            if (iCount > 1) {
                setToolspath(sParent);
                return true;
            } else {
                if (sParent != null) {
                    setToolspath(sPath);
                } else {
                    setToolspath(sPath);
                }
                return false;
            }
        }
    }

    /**
     * Initialize this panel.
     */
    public void initialize() {
        this.displayComponent = new TextDisplayComponent();
        getContentPane().add(displayComponent);
        displayComponent.setDisplayType(1);
    }

    /**
     * Discards its arguments, so the log calls in checkpath have no effect.
     */
    private void writeLogFile(String FileLocation, String textToWrite) {
        // logging is disabled
    }

    public String getPathtocheck() {
        return pathtocheck;
    }

    public void setPathtocheck(String pathtocheck) {
        this.pathtocheck = pathtocheck;
    }

    public String getToolspath() {
        return toolspath;
    }

    public void setToolspath(String toolspath) {
        this.toolspath = toolspath;
    }

    /**
     * @return Returns the bIgnoreParent.
     */
    public boolean isBIgnoreParent() {
        return bIgnoreParent;
    }

    /**
     * @param ignoreParent The bIgnoreParent to set.
     */
    public void setBIgnoreParent(boolean ignoreParent) {
        bIgnoreParent = ignoreParent;
    }
    
    private void AddTrailingSep(String sParent) {

        int iCount = 0;
        String sSeparator = "";

       try {
        	
        	sSeparator = File.separator;

            // Count the separators in the path; a single trailing one
            // means it is the root directory.

            for (int i = 0; i < sParent.length(); i++) {
                if (sParent.substring(i, i + 1).equals(sSeparator)) {
                    iCount++;
                }
            }

            // Example: C:\ has one separator and ends with it, so toolspath becomes C:\ followed
            // by a second backslash. The appended character is always a literal backslash,
            // whatever File.separator is. Any path with zero or several separators is stored
            // unchanged.
            if (iCount == 1) {
            	if (sParent.endsWith(sSeparator)){
                setToolspath(sParent + "\\");
            	}
            	else
            		{
            		setToolspath(sParent);
            		}
                return;
            } else
            {
                setToolspath(sParent);
                return;
            }

        } catch (RuntimeException e) {

            // Repeats the same choice if counting fails, using whatever count had been reached.
            if (iCount == 1) {
            	if (sParent.endsWith(sSeparator)){
                    setToolspath(sParent + "\\");
                	}
                	else
                		{
                		setToolspath(sParent);
                		}
            } else {
                if (sParent != null) {
                    setToolspath(sParent);
                } else {
                    setToolspath(sParent);
                }
            }
        }
    }

    /**
     * @return Returns the bSetTrailingFileSep.
     */
    public boolean isBSetTrailingFileSep() {
        return bSetTrailingFileSep;
    }

    /**
     * @param setTrailingSep The bSetTrailingFileSep to set.
     */
    public void setBSetTrailingFileSep(boolean setTrailingSep) {
        bSetTrailingFileSep = setTrailingSep;
    }
}

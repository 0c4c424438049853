import com.bramemex.ismp.tdbg.GRIDB2toolsValidation;
import com.bramemex.ismp.tdbg.GRIEnv;
import com.ibm.lex.lap.isje.LAPanel;
import com.installshield.wizard.Wizard;

/**
 * Example start, doing the wizard framework's part: the license panel, the check of the path given
 * as first argument, then GRIPATH set at user level to the checked path.
 */
public class Setup {

    public static void main(String[] args) {
        GRIDB2toolsValidation check = new GRIDB2toolsValidation();
        check.setPathtocheck(args[0]);
        GRIEnv env = new GRIEnv();
        env.setBCreate(true);
        env.setBUserLevelVar(true);
        env.setGRI_envName("GRIPATH");
        env.setGRIPATH_Value("$P(check.toolspath)");

        Wizard wizard = new Wizard();
        wizard.add("license", new LAPanel());
        wizard.add("check", check);
        wizard.add("env", env);
        wizard.start();
    }
}

/*
 * Runs the path check and the environment bean in a wizard, then checks how far the wizard gets,
 * which path the check records and what lands in the variable files. An exit code of -1 means the
 * wizard is still showing a panel, and 0 means it moved past every bean without a click. The
 * variable files go to a temporary folder for each test.
 */
package com.bramemex.ismp.tdbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.NavigationController;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import javax.swing.JEditorPane;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GRIBeansTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void keepVariablesInTemporaryFolder() {
        // The system utility service reads env.dir on every write, so each test's files go to its
        // own fresh folder.
        System.setProperty("env.dir", dir.getRoot().getPath());
    }

    private static GRIDB2toolsValidation check(String path, boolean ignoreParent, boolean trailingSep) {
        GRIDB2toolsValidation check = new GRIDB2toolsValidation();
        check.setPathtocheck(path);
        check.setBIgnoreParent(ignoreParent);
        check.setBSetTrailingFileSep(trailingSep);
        return check;
    }

    private static GRIEnv env(boolean create, boolean userLevel, String value) {
        GRIEnv env = new GRIEnv();
        env.setBCreate(create);
        env.setBUserLevelVar(userLevel);
        env.setGRI_envName("GRIPATH");
        env.setGRIPATH_Value(value);
        return env;
    }

    private static Wizard run(WizardBean... beans) {
        Wizard wizard = new Wizard();
        for (WizardBean bean : beans) {
            // The id check is the one that $P(check.toolspath) names, so the environment bean
            // reads the path through it.
            wizard.add(bean instanceof GRIDB2toolsValidation ? "check" : "env", bean);
        }
        wizard.start();
        return wizard;
    }

    private String lines(String file) throws Exception {
        File f = new File(dir.getRoot(), file);
        // A missing file reads as the empty string, the same as a file with no lines.
        return f.exists() ? String.join("\n", Files.readAllLines(f.toPath())) : "";
    }

    @Test
    public void pathOutsideRootStoresParentAndMovesOn() {
        // With the . dropped, the parent is /opt/app, which is not a root, so the check passes and
        // the wizard ends at once.
        GRIDB2toolsValidation check = check("/opt/app/./tools", false, false);
        assertEquals(0, run(check).getExitCode());
        assertEquals("/opt/app", check.getToolspath());
    }

    @Test
    public void pathInRootShowsWarningAndStays() {
        // The parent of /tools is /, a root, so the check keeps that path, shows its warning and
        // leaves Back, Next and Cancel all enabled.
        GRIDB2toolsValidation check = check("/tools", false, false);
        Wizard wizard = run(check);
        assertEquals(-1, wizard.getExitCode());
        assertEquals("/", check.getToolspath());
        String text = ((JEditorPane) check.getContentPane().getComponent(0)).getText();
        assertTrue(text.contains("install in the root") && text.contains("Press Back"));
        NavigationController nav = wizard.getUI().getNavigationController();
        assertTrue(nav.back().isEnabled() && nav.next().isEnabled() && nav.cancel().isEnabled());
    }

    @Test
    public void ignoreParentChecksThePathItself() {
        // By default /opt fails because its parent is a root; ignoring the parent tests /opt
        // itself, which passes.
        assertEquals(-1, run(check("/opt", false, false)).getExitCode());
        GRIDB2toolsValidation check = check("/opt", true, false);
        assertEquals(0, run(check).getExitCode());
        assertEquals("/opt", check.getToolspath());
    }

    @Test
    public void trailingSeparatorModeRecordsPathAndMovesOn() {
        // In this mode the root itself passes and the wizard moves on, while /opt is recorded as
        // given.
        GRIDB2toolsValidation root = check("/", false, true);
        assertEquals(0, run(root).getExitCode());
        assertEquals("/\\", root.getToolspath());
        GRIDB2toolsValidation opt = check("/opt", false, true);
        run(opt);
        assertEquals("/opt", opt.getToolspath());
    }

    @Test
    public void setsUserVariableToCheckedPath() throws Exception {
        // The check stores /opt/app, and the action after it resolves the reference to that value
        // and writes it to user.env only.
        run(check("/opt/app/tools", false, false), env(true, true, "$P(check.toolspath)"));
        assertEquals("GRIPATH=/opt/app", lines("user.env"));
        assertEquals("", lines("system.env"));
    }

    @Test
    public void setsAndDeletesSystemVariableAndSkipsNullValue() throws Exception {
        // Creating writes the line, a null value leaves the file alone, and bCreate false removes
        // the line; a folder that does not exist makes run fail with a RuntimeException.
        run(env(true, false, "/opt/x"));
        assertEquals("GRIPATH=/opt/x", lines("system.env"));
        run(env(true, false, null));
        assertEquals("GRIPATH=/opt/x", lines("system.env"));
        run(env(false, false, null));
        assertEquals("", lines("system.env"));
        System.setProperty("env.dir", new File(dir.getRoot(), "missing").getPath());
        assertThrows(RuntimeException.class, () -> run(env(true, false, "/opt/x")));
    }

    @Test
    public void buildRegistersItsClass() {
        WizardBuilderSupport builder = new WizardBuilderSupport();
        // build must register exactly the bean's own class, and the builder has to find that
        // class's compiled file.
        new GRIEnv().build(builder);
        assertEquals(Collections.singletonList(GRIEnv.class.getName()), builder.getClasses());
    }
}

/*
 * Tests drive SpecChecker the way its users do. Each one captures System.out, runs main or a
 * helper, and then compares the printed text, the zip written in the working directory, or a
 * report built by SpecCheck.grade. Paths such as src/hw4 are relative, so these tests need the
 * project root as the working directory. The last test compiles a changed AopAdd into a temporary
 * folder and grades it through its own class loader, so the project's copy is not seen.
 */
package hw4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.hamcrest.Matcher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the spec checker from the project root as its users do, and checks the rules it rests on.
 */
public class SpecCheckerTest {

    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so compiled classes
     * never outlive their test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs main with the given arguments, waits for the task it hands to the Swing event
     * thread, and returns what was printed.
     */
    private static String run(String... args) throws Exception {
        // The real stream is kept so that the finally block can put it back even when main throws;
        // without that, later tests would print into a buffer nobody reads.
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on so that each println reaches the buffer at once.
        System.setOut(new PrintStream(out, true));
        try {
            SpecChecker.main(args);
            // The empty task is queued behind whatever main posted to the event thread, and
            // invokeAndWait returns only after all of them have run, so their output is already in
            // the buffer.
            SwingUtilities.invokeAndWait(() -> { });
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void testModeReportsEverySpecTestPassing() throws Exception {
        // trim drops the line breaks around the single summary line.
        assertEquals("20 of 20 tests passed.", run("test").trim());
    }

    @Test
    public void zipModeZipsEveryJavaFileOfSrcHw4() throws Exception {
        // The zip name is fixed, and the finally block deletes the file so that a rerun starts
        // without the previous zip.
        File zip = new File("SUBMIT_THIS_hw4.zip");
        try {
            String out = run();
            Set<String> expected = new TreeSet<String>();
            // The expected entries come from the directory listing, so adding a source file needs
            // no change here.
            for (String name : new File("src/hw4").list()) {
                if (name.endsWith(".java")) {
                    expected.add("hw4/" + name);
                }
            }
            Set<String> entries = new TreeSet<String>();
            try (ZipFile file = new ZipFile(zip)) {
                Collections.list(file.entries()).forEach(e -> entries.add(e.getName()));
            }
            assertEquals(expected, entries);
            assertTrue(out.contains("NOTE: Your src/hw4 directory contains the following"));
            assertTrue(out.contains("  - src/hw4/SpecChecker.java\n"));
            assertTrue(out.contains("  - src/hw4/BinaryExpression.java\n"));
            assertTrue(out.contains("  - src/hw4/UnaryExpression.java\n"));
            // Splitting on the item marker gives one more piece than there are items, so 4 means
            // exactly the three files listed above.
            assertEquals(4, out.split("  - ").length);
            assertFalse(out.contains("WARNING"));
            assertTrue(out.contains("20 of 20 tests passed."));
        } finally {
            zip.delete();
        }
    }

    @Test
    public void missingDirectoryIsWarnedOfAndListsNothing() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        String[] names;
        try {
            // A missing directory must yield an empty array rather than null, along with exactly
            // one warning line.
            names = SpecChecker.listFilesInDirectory("no/such/dir");
        } finally {
            System.setOut(console);
        }
        assertEquals(0, names.length);
        assertEquals("WARNING: Unable to find directory no/such/dir", out.toString().trim());
    }

    @Test
    public void modifierDiffNamesEachDifferingFlag() {
        assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC));
        // With PUBLIC expected and 0 actual, the missing flag is named; an extra FINAL instead
        // yields a "should not" sentence.
        assertEquals("It should be public. ", SpecChecker.getModifierDiff(Modifier.PUBLIC, 0));
        assertEquals("It should not be final. ", SpecChecker.getModifierDiff(Modifier.PUBLIC,
                Modifier.PUBLIC | Modifier.FINAL));
    }

    /**
     * Grades a variant of AopAdd with an extra public method, compiled apart and loaded ahead
     * of the project's own classes.
     */
    @Test
    public void unspecifiedMethodIsNamedWithWholeParameterTypes() throws Exception {
        File src = tmp.newFolder("hw4");
        File sub = new File(src, "Subclass.java");
        File add = new File(src, "AopAdd.java");
        Files.writeString(sub.toPath(), "package hw4; public class Subclass { }");
        Files.writeString(add.toPath(), "package hw4; public class AopAdd extends BinaryExpression {"
                + " public AopAdd(api.Expression l, api.Expression r) { super(l, r); }"
                + " public void attach(Subclass s) { } }");
        // This is where the compiled project classes live; it serves as javac's class path for
        // BinaryExpression and api.Expression, and as part of the loader's path below.
        URL classes = SpecChecker.class.getProtectionDomain().getCodeSource().getLocation();
        // javac returns 0 only when both files compile.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp",
                new File(classes.toURI()).getPath(), "-d", tmp.getRoot().getPath(),
                sub.getPath(), add.getPath()));
        // The temporary root comes first, so its AopAdd is found before the project's; the JUnit
        // and Hamcrest locations are added because grade runs tests with them.
        URL[] path = {tmp.getRoot().toURI().toURL(), classes,
            Test.class.getProtectionDomain().getCodeSource().getLocation(),
            Matcher.class.getProtectionDomain().getCodeSource().getLocation()};
        // With the platform loader as parent, the application class path is left out, so every hw4
        // and speccheck class comes through this path.
        try (URLClassLoader loader = new URLClassLoader(path,
                ClassLoader.getPlatformClassLoader())) {
            Object report = loader.loadClass("speccheck.SpecCheck").getMethod("grade", Class.class)
                    .invoke(null, loader.loadClass("hw4.SpecChecker"));
            // The expected message names the parameter by its full type, hw4.Subclass, not by its
            // simple name.
            assertTrue(report.toString().contains("Method hw4.AopAdd.attach(hw4.Subclass) is not"));
        }
    }
}

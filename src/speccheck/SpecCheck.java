package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs the spec tests of a checker class and makes the submission zip.
 */
public class SpecCheck {

    /**
     * Runs every JUnit test method of the checker, each through JUnit on a fresh instance, in
     * ascending {@link SpecCheckTest} order, and returns the report: each failure under its
     * message, then how many of the tests passed.
     */
    public static String grade(Class<?> checker) {
        List<Method> tests = new ArrayList<Method>();
        for (Method m : checker.getMethods()) {
            if (m.isAnnotationPresent(Test.class)) {
                tests.add(m);
            }
        }
        // Ties are broken by name so that the report is the same from run to run.
        tests.sort(Comparator.comparingInt(SpecCheck::order).thenComparing(Method::getName));

        StringBuilder report = new StringBuilder();
        int passed = 0;
        for (Method m : tests) {
            Result result = new JUnitCore().run(Request.method(checker, m.getName()));
            if (result.wasSuccessful()) {
                passed++;
                continue;
            }
            SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
            report.append(spec == null ? m.getName() : spec.msg()).append('\n');
            for (Failure failure : result.getFailures()) {
                String message = failure.getMessage();
                report.append("    ")
                      .append(message == null ? failure.getException().toString() : message)
                      .append("\n\n");
            }
        }
        report.append(passed + " of " + tests.size() + " tests passed.");
        return report.toString();
    }

    /**
     * Prints the report of {@link #grade}, then writes zipName + ".zip" in the working directory,
     * holding each of the files under packageName + "/" + its file name.
     */
    public static void testAndZip(Class<?> checker, String zipName, String packageName,
            String[] files) {
        System.out.println(grade(checker));
        String zipFile = zipName + ".zip";
        int count = 0;
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String name : files) {
                File file = new File(name);
                byte[] data;
                try {
                    data = Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    System.out.println("WARNING: Unable to read " + name + ": " + e);
                    continue;
                }
                zip.putNextEntry(new ZipEntry(packageName + "/" + file.getName()));
                zip.write(data);
                zip.closeEntry();
                count++;
            }
        } catch (IOException e) {
            System.out.println("WARNING: Unable to write " + zipFile + ": " + e);
            return;
        }
        System.out.println("Created " + zipFile + " holding " + count + " files.");
    }

    /**
     * The order a test method is given, after every given order where it gives none.
     */
    private static int order(Method m) {
        SpecCheckTest spec = m.getAnnotation(SpecCheckTest.class);
        return spec == null ? Integer.MAX_VALUE : spec.order();
    }
}

/*
 * Checks, by reflection, that the 18 hw4 classes named in requiredClasses exist and have the
 * public shape the tests expect, and either grades or packages the submission. main takes one of
 * two paths. With any argument it passes this class to SpecCheck.grade and prints the report.
 * Otherwise it lists the .java files in src/hw4, queues SpecCheck.testAndZip on the Swing event
 * thread with that listing, and on the main thread has checkFiles compare the same listing against
 * requiredClasses. The JUnit methods marked with @SpecCheckTest first confirm that each class
 * loads, then look at how the classes share superclasses, then check each class's modifiers,
 * interfaces, fields, constructors and public methods, and each test stops at its first failed
 * assertion. getModifierDiff and getTypesList only build the text of those failure messages, and
 * requiredClasses is the one piece of static state, read only by checkFiles.
 */
package hw4;

import api.ArgList;
import api.Expression;
import api.Function;
import api.Instruction;
import api.Scope;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Checks the structure of all the submission classes. This should not be 
 * considered a useful test guide. Make sure to look at each of the files that 
 * you are to submit to fully understand the specification.
 *
 * There are two ways to run the SpecChecker:
 *   1. To make a zip file to submit. Run with no arguments: java SpecChecker
 *   2. To run the junit tests only. Run with any argument (but the word "test" 
 *      would be appropriate) on the command line: java SpecChecker test
 */
public class SpecChecker {

    /**
     * This list should contain the names of all the .java source files that you 
     * will submit for this assignment.
     */
    private static String requiredClasses[] = {
        "src/hw4/AopAdd.java",
        "src/hw4/AopDivide.java",
        "src/hw4/AopMultiply.java",
        "src/hw4/AopNegation.java",
        "src/hw4/AopSubtract.java",
        "src/hw4/AssignmentInstruction.java",
        "src/hw4/BlockInstruction.java",
        "src/hw4/CallExpression.java",
        "src/hw4/Identifier.java",
        "src/hw4/IfInstruction.java",
        "src/hw4/Literal.java",
        "src/hw4/LopAnd.java",
        "src/hw4/LopNot.java",
        "src/hw4/LopOr.java",
        "src/hw4/OutputInstruction.java",
        "src/hw4/RopEqual.java",
        "src/hw4/RopLessThan.java",
        "src/hw4/WhileInstruction.java",
    };


    /**
     * This function is called when you run the Checker. It looks for the hw4 
     * source files, then either creates the submission zip or runs the JUnit 
     * tests.
     * 
     * It does not test to see if your code compiles.
     */
    public static void main(String[] args) {     
        // Any argument at all selects the JUnit-only path. Its text is never read, so "test" is
        // only a convention.
        boolean testOnly = args.length > 0;
        if (testOnly) {
            // In this mode no directory is listed, no zip is made and checkFiles is not called.
            String result = SpecCheck.grade(SpecChecker.class);
            // grade receives the test class itself, and its returned text is printed unchanged.
            // main neither parses the report nor acts on it.
            System.out.println(result);
            
        } else {
            // The list is taken before the zip task is scheduled and held in a final local so the
            // anonymous Runnable can capture it. The same array feeds both testAndZip and
            // checkFiles.
            final String names[] = listFilesInDirectory("src/hw4");
            // invokeLater queues the task on the Swing event thread and returns without waiting
            // for it to run.
            SwingUtilities.invokeLater(new Runnable() {
                // run is called once, later, on the event dispatch thread, and main may already be
                // inside checkFiles by then. The anonymous class has no state of its own beyond
                // the captured names array.
                public void run() {
                    // The two string pieces concatenate to "SUBMIT_THIS_hw4". The following "hw4"
                    // is passed to SpecCheck as a separate argument.
                    SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_" 
                            + "hw4", "hw4", names);
                }
            });

            // Runs on the main thread right after the task is queued. Its notes and warnings have
            // no fixed order relative to the zip task's output. It only prints and cannot stop the
            // zip.
            checkFiles(names);
        }
    }
    
    /**
     * Lists the .java files in a directory.
     */
    public static String[] listFilesInDirectory(String path) {
        // The path is relative and resolves against the working directory. The checker must be
        // started from the project root for "src/hw4" to be found.
        File dir = new File(path);
        
        // A missing directory yields an empty array rather than an error. checkFiles then reports
        // every required class as not found.
        if (!dir.exists()) {
            // The message repeats the path as given. For example, it reads "WARNING: Unable to
            // find directory src/hw4" when the program is started from a directory that has no
            // src/hw4 beneath it.
            System.out.println("WARNING: Unable to find directory " + path);
            // A zero-length array rather than null lets callers loop over the result without a
            // null check. In main the empty array still reaches both testAndZip and checkFiles.
            return new String[0];
        }
        
        // Only direct children are returned, so subdirectories are not searched. listFiles returns
        // them in no defined order.
        File[] files = dir.listFiles();
        
        // Only matching entries are collected, so the result's length is the number of .java
        // files, not the number of directory entries. Example: AopAdd.java, notes.txt and a
        // subdirectory named tests give a one-element result.
        ArrayList<String> names = new ArrayList<String>();
        for (File f : files) {
            // only include java files and skip auxiliary files
            if (f.getName().endsWith(".java")) {
                // Entries take the form path + "/" + file name, e.g. "src/hw4/AopAdd.java", which
                // is exactly the form used in requiredClasses. checkFiles compares these strings
                // verbatim, so both sides must keep the same prefix and the forward slash.
                names.add(path + "/" + f.getName());
            }
        }
        
        // toArray receives an array of exactly names.size(), so it fills that array and returns
        // it. An empty list yields a zero-length array.
        return names.toArray(new String[names.size()]);
    }
    
    /**
     * Checks for required files and warns if extra files are found.
     */
    private static void checkFiles(String foundNames[]) {
        // Both arrays are copied into lists so that contains can be used. Lookups are linear,
        // which is fine for a list of this size.
        ArrayList<String> requiredNames = new ArrayList<String>();
        // requiredClasses is static, so every call sees the same 18 entries. The list built here
        // is only read by contains and is never changed afterwards.
        for (String name : requiredClasses) {
            requiredNames.add(name);
        }
        
        ArrayList<String> names = new ArrayList<String>();
        // foundNames normally comes from listFilesInDirectory, whose entries already carry the
        // "src/hw4/" prefix. Names in any other form would all count as additional and leave every
        // required file reported as missing.
        for (String name : foundNames) {
            names.add(name);
        }

        // The count only decides whether the explanatory header is printed. The names themselves
        // are printed by the second pass below.
        int countUnrequired = 0;
        // Example: if AopAdd.java, Helper.java and Notes.java are found, Helper and Notes are not
        // in requiredNames, so countUnrequired ends at 2 and the notice below is printed.
        for (String name : names) {
            if (!requiredNames.contains(name)) {
                countUnrequired++;
            }
        }
        
        // With no extra files, the whole notice is skipped, including its five explanatory lines
        // and the trailing blank line.
        if (countUnrequired > 0) {
            System.out.println("NOTE: Your src/hw4 directory contains the " 
                                + "following additional files.");
            System.out.println("They will be included in the zip file created " 
                                + "by the specchecker,");
            System.out.println("but they will not be checked for spec " 
                                + "conformance.  Please remember");
            System.out.println("to check that you have not added any public " 
                                + "methods or non-private");
            System.out.println("variables.  See the style guidelines in the " 
                                + "pdf for details.");
            
            // This uses the same test as the counting loop, so exactly countUnrequired names are
            // printed, in the order listFiles returned them.
            for (String name : names) {
                if (!requiredNames.contains(name)) {
                    System.out.println("  - " + name);
                }
            }
            // The empty println separates this notice from the missing-file warning that may
            // follow.
            System.out.println();
        }
        
        // This is the reverse check: every required entry with no exact string match among the
        // found names. Example: if only "src/hw4/AopAdd.java" and "src/hw4/Helper.java" exist,
        // Helper is listed above as additional and the other 17 required files are listed here.
        ArrayList<String> notFound = new ArrayList<String>();
        // Example: a file saved as "src/hw4/aopAdd.java" fails the case-sensitive String.equals
        // used by contains. It is therefore listed as additional above, and "src/hw4/AopAdd.java"
        // is listed as missing here.
        for (String name : requiredNames) {
            if (!names.contains(name)) {
                notFound.add(name);
            }
        }
        
        // notFound keeps the order of requiredClasses, so missing files are reported in that fixed
        // order, not in directory order.
        if (notFound.size() > 0) {
            System.out.println("WARNING: The following required classes were" 
                                + " not found in your src/hw4 directory : ");
            
            for (String name : notFound) {
                System.out.println("  - " + name);
            }
            // A blank line also ends this block. When nothing is missing and no extras exist,
            // checkFiles prints nothing at all.
            System.out.println();
        }
    }
    
    public void initializationError() {
        System.out.println("foo");
    }
    
    /**
     * No order value is given here, unlike testForClasses with 0 and each per-class test with 10.
     * msg is the label attached to this test's failures.
     */
    @SpecCheckTest(msg = "Possible concern:")
    @Test
    public void testIsThereASuperclass() {
        // The thresholds below are counts out of this array, so it must list the same 18 classes
        // as requiredClasses.
        Class classes[] = {AopAdd.class,
        AopDivide.class,
        AopMultiply.class,
        AopNegation.class,
        AopSubtract.class,
        AssignmentInstruction.class,
        BlockInstruction.class,
        CallExpression.class,
        Identifier.class,
        IfInstruction.class,
        Literal.class,
        LopAnd.class,
        LopNot.class,
        LopOr.class,
        OutputInstruction.class,
        RopEqual.class,
        RopLessThan.class,
        WhileInstruction.class};
        
        // count is compared against the fixed values 0 and 10 below, so it is an absolute number
        // of classes out of 18, not a fraction.
        int count = 0;
        // A HashSet keeps each parent once, so found.size() is the number of distinct direct
        // superclasses. That number is used by both the abstractness check and the more-than-five
        // check.
        Set<Class<?>> found = new HashSet<Class<?>>();
        // count counts classes whose direct superclass is not Object, while found holds the
        // distinct direct superclasses. Two classes sharing one parent add 2 to count but only 1
        // to found.
        for (Class<?> c : classes) {
            // Only the immediate parent is taken. A grandparent is never inspected, here or in the
            // abstractness check below.
            Class<?> parent = c.getSuperclass();
            // Implementing an interface does not change the parent. A class that only implements
            // api.Expression still has Object as its parent and adds nothing to count or found.
            if (parent != Object.class) {
                count++;
                found.add(parent);
            }
        }
        
        // Assert.fail throws, so the checks stop at the first failure. This strongest message is
        // tested first so it is the one shown when count is 0.
        if (count == 0) {
            // Example: if all 18 classes extend Object directly and implement the interfaces
            // themselves, count stays 0 and this message is the one reported.
            String msg = "It looks like none of your Expression and "
                       + "Instruction types extend a common abstract class.  "
                       + "This is an important part of the assignment and "
                       + "you'll lose a lot of points";
            // Because this fail throws, the count < 10 check below never runs with count 0, so the
            // milder message cannot replace this one.
            Assert.fail(msg);
        }
        
        // Example: if 9 of the 18 classes have a non-Object parent, the test fails here. With 10
        // or more it goes on to the abstractness check.
        if (count < 10) {
            String msg = "It looks like not all of your Expression and "
                       + "Instruction types "
                       + "extend an abstract class. "
                       + "You may lose points for having duplicated code.";
            Assert.fail(msg);
            
        }
        
        // if there were parent classes, make sure they are abstract
        int absCount = 0;
        // Masking with Modifier.ABSTRACT tests the same bit as Modifier.isAbstract.
        for (Class<?> k : found) {
            // getModifiers on the parent's Class gives its declared flags. ABSTRACT is 1024, so a
            // public abstract parent has modifiers 1025 and passes the mask test.
            int mod = k.getModifiers();
            if ((mod & Modifier.ABSTRACT) != 0) {
                absCount++;
            }
        }
        // Every distinct direct parent must be abstract; one concrete parent among several is
        // enough to fail. found is never empty at this point, since count is at least 10.
        if (found.size() > 0 && absCount < found.size()) {
            // Example: parents A and B abstract and C concrete give absCount 2 against
            // found.size() 3. The test fails here even when count is 18.
            String msg = "It looks like you are using a superclass that is not"
                       + " abstract. That might be a mistake. ";
            Assert.fail(msg);
        }
        
        // Up to five distinct direct parents pass and a sixth fails. Example: 18 classes spread
        // under 3 abstract parents pass every check in this test.
        if (found.size() > 5) {
            // This is reached only when every distinct parent is abstract, because the previous
            // check fails first otherwise. Example: six abstract parents give found.size() 6 and
            // fail here.
            String msg = "You seem to be using a lot of different superclasses."
                       + " Are you sure they all make sense?";
            Assert.fail(msg);
        }
    }
    
    
    /**
     * Generate a message describing the difference in Java modifiers
     */
    public static String getModifierDiff(int expected, int actual) {
        // Returns "" when none of the six compared flags differ. ABSTRACT and all other bits are
        // not compared, so two values that differ only there also produce "".
        String msg = "";
        // "not " is inserted when actual has a flag that expected lacks. Example: expected 1
        // (PUBLIC) with actual 17 (PUBLIC | FINAL) gives "It should not be final. ". Expected 1
        // with actual 0 gives "It should be public. ". Each part ends in a space, so parts
        // concatenate cleanly.
        if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            // The clauses always appear in this order: static, public, protected, private, final,
            // interface. Example: expected 1 with actual 9 (public static) gives only "It should
            // not be static. ".
            msg += "It should "
                + ((Modifier.isStatic(actual)) ? "not " : "")
                + "be static. ";
        }
        // Every call in this class passes an expected value with the PUBLIC bit set. This clause
        // can therefore only read "It should be public. ", which appears whenever bit 1 is missing
        // from actual.
        if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg += "It should "
                + ((Modifier.isPublic(actual)) ? "not " : "")
                + "be public. ";
        }
        // No caller here sets PROTECTED in expected, so this clause only appears as "It should not
        // be protected. ". Example: a protected constructor, modifiers 4, against expected 1 gives
        // "It should be public. It should not be protected. ".
        if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg += "It should "
                + ((Modifier.isProtected(actual)) ? "not " : "")
                + "be protected. ";
        }
        // As with protected, no caller expects PRIVATE, so this clause only reads "It should not
        // be private. ". It follows the public clause because of the fixed order above.
        if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg += "It should "
                + ((Modifier.isPrivate(actual)) ? "not " : "")
                + "be private. ";
        }
        // Callers never set FINAL in expected, so this clause can only say "It should not be
        // final. ".
        if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg += "It should "
                + ((Modifier.isFinal(actual)) ? "not " : "")
                + "be final. ";
        }
        // A public interface carries INTERFACE and ABSTRACT, 1 + 512 + 1024 = 1537. Checking one
        // in place of a class gives "It should not be interface. " and nothing for ABSTRACT, which
        // is not compared.
        if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg += "It should "
                + ((Modifier.isInterface(actual)) ? "not " : "")
                + "be interface. ";
        }
        // Callers append the result to their message even when it is empty. In that case the
        // message ends right after "not correct. ".
        return msg;
    }
    
    /**
     * Produces a comma-separated list in array order. Example: {String, int} gives
     * "java.lang.String.class, int.class". An empty array gives "".
     */
    private static String getTypesList(Class<?> types[]) {
        String list = "";
        // An empty parameter array skips straight to the final return of "". Example: a public
        // no-argument method named helper is reported as "helper()" once the caller formats it.
        if (types.length > 0) {
            // The first element is written without a separator, and every later element is
            // prefixed with ", ".
            list += types[0].getCanonicalName() + ".class";
            for (int i = 1; i < types.length; i++) {
                // Array types keep their brackets. Example: {Expression[].class, int.class} gives
                // "api.Expression[].class, int.class", and the callers' replaceAll turns it into
                // "api.Expression[], int".
                list += ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        }
        return list;
    }
    
    /**
     * order 0 is the lowest value given to any test in this class. msg is the label paired with
     * this test's failures.
     */
    @SpecCheckTest(order = 0, msg = "MISSING CLASS")
    @Test
    public void testForClasses() throws Exception {
        // Assert.fail throws an AssertionError, which these catch blocks do not catch. The test
        // stops at the first missing class and reports only that one; later names are not tried.
        // Names must include the hw4 package.
        try {
            // Class.forName also initializes the class, so a static initializer in AopAdd runs
            // here. An exception thrown by that initializer surfaces as an Error, not
            // ClassNotFoundException, and escapes these catch blocks.
            Class.forName("hw4.AopAdd");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopAdd could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.AopDivide");
        } catch (java.lang.ClassNotFoundException e) {
            // The lookups follow the alphabetical order of requiredClasses, so the class reported
            // is the first missing one in that order. Example: with both AopDivide and Literal
            // absent, only AopDivide is named.
            Assert.fail("A class by the name of hw4.AopDivide could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.AopMultiply");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopMultiply could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.AopNegation");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopNegation could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.AopSubtract");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopSubtract could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            // The name must match the declared package and class name exactly, including case.
            // "hw4.assignmentInstruction" is a different name from hw4.AssignmentInstruction.
            Class.forName("hw4.AssignmentInstruction");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AssignmentInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.BlockInstruction");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.BlockInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            // Each lookup is independent of the others. A class that loads here is not checked
            // further in this test; its structure is left to its own conformance test.
            Class.forName("hw4.CallExpression");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.CallExpression could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.Identifier");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Identifier could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.IfInstruction");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.IfInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            // Literal sits after IfInstruction and before LopAnd, matching its position in
            // requiredClasses and in the classes array of testIsThereASuperclass.
            Class.forName("hw4.Literal");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Literal could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.LopAnd");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.LopAnd could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.LopNot");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.LopNot could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.LopOr");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.LopOr could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.OutputInstruction");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.OutputInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.RopEqual");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.RopEqual could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.RopLessThan");
        } catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.RopLessThan could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        try {
            Class.forName("hw4.WhileInstruction");
        } catch (java.lang.ClassNotFoundException e) {
            // If this last lookup succeeds, all 18 names resolved and the test ends with no
            // failure.
            Assert.fail("A class by the name of hw4.WhileInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
    }

    /**
     * Tests the conformance of class hw4.AopAdd to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4AopAdd() throws Exception {
        // verify hw4.AopAdd exists and has the correct type
        Class<?> cls;
        // Checks run in this order: class modifiers, interfaces, fields, the required (Expression,
        // Expression) constructor, any other constructors, then public methods outside the allowed
        // set. Assert.fail throws, so only the first violation is reported. Every per-class test
        // below follows this pattern.
        try {
            // After its first successful call, Class.forName returns the already loaded Class, so
            // the many later forName calls in this method all return this same object.
            cls = Class.forName("hw4.AopAdd");
            // The comparison is exact equality with Modifier.PUBLIC. A class that is public but
            // also final or abstract fails this check.
            Assert.assertTrue("The modifiers for class hw4.AopAdd are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            // Assert.fail throws, so cls is never read unassigned. The checks below run only when
            // the class loaded.
            Assert.fail("A class by the name of hw4.AopAdd could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        // isAssignableFrom accepts the interface through any superclass. Implementing it once in a
        // shared abstract parent satisfies this check for every subclass.
        Assert.assertTrue("Class hw4.AopAdd must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.AopAdd.class)
                );
        // parser.ProgramNode is not imported, so it is written with its full package name.
        Assert.assertTrue("Class hw4.AopAdd must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.AopAdd.class)
                );
        // The fields are copied into a list only so they can be iterated. Nothing is removed from
        // this list, unlike the constructor and method lists below.
        LinkedList<Field> fields = new LinkedList<Field>();
        // getDeclaredFields returns the fields declared in this class, private ones included.
        // Fields inherited from a superclass are not checked by this test.
        for (Field f: Class.forName("hw4.AopAdd").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            // Static fields pass when private or protected, but instance fields pass only when
            // private. A protected static field is accepted; a protected instance field fails.
            if (Modifier.isStatic(actual.getModifiers())) {
                // Example: "private static int count" passes. "static int count" fails with "Field
                // hw4.AopAdd.count is not in the specification. Any static fields you add should
                // be private.".
                Assert.assertTrue(String.format("Field hw4.AopAdd" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "protected Expression left;" fails with "Instance variables must be
                // private. hw4.AopAdd.left is not. ". The first such field in getDeclaredFields
                // order ends the test.
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.AopAdd" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        // outlawedExceptions is empty in every test, so no declared exception fails the
        // throws-clause loop. A class has to be added to this list before a constructor or method
        // declaring it is rejected.
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // getDeclaredConstructor matches parameter types exactly, so a constructor taking a
            // subtype of Expression is not found. Assert.fail throws, so ctor is non-null once
            // this block is passed.
            ctor = Class.forName("hw4.AopAdd").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.AopAdd taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        // The test is exact equality, so only a plain public constructor passes.
        int mods = Modifier.PUBLIC;
        // Example: a package-private constructor, modifiers 0, gives "The modifiers for
        // constructor hw4.AopAdd(api.Expression, api.Expression) are not correct. It should be
        // public. ".
        Assert.assertTrue("The modifiers for constructor hw4.AopAdd(api.Expr"
                        + "ession, api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        // getExceptionTypes lists only the declared throws clause. A constructor with no throws
        // clause yields an empty list, and the loop body never runs.
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.AopAdd(api.Expression, api.Expression) to handle and"
                    + " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        // This list holds every declared constructor, so the required one can be removed and the
        // rest judged on their own by the public-with-parameters rule.
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.AopAdd").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.AopAdd").getDeclaredConstructor(Expression.class, Expression.class);
            // Constructor.equals compares declaring class and parameter types, so the object from
            // this second lookup removes the matching element of the list. A missing constructor
            // was already reported above, which is why NoSuchMethodException is ignored here.
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        // Example: an extra public AopAdd(int, int) fails with "Constructor hw4.AopAdd(int, int)
        // is not in the specification. ...". The same constructor declared private passes.
        for (Constructor<?> actual : ctors) {
            // Only public constructors that take parameters fail. Public no-argument constructors
            // pass, and so do protected and package-private constructors of any arity.
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                // getTypesList output goes through replaceAll, which strips each ".class" suffix
                // and leaves names such as hw4.Subclass whole, e.g.
                // "api.Expression.class, int.class" becomes "api.Expression, int".
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        // method is reused by every allowed-name lookup below. Each remove uses only the value
        // just assigned.
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        // getDeclaredMethods lists only methods declared in this class. Methods declared only in a
        // superclass are not seen here, so public helpers placed in a shared abstract parent are
        // never flagged by this scan.
        for (Method me: Class.forName("hw4.AopAdd").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            // Each lookup names an allowed method and removes it from the list if it is declared.
            // Absence is not an error, since these methods are permitted here, not required.
            // Method.equals compares class, name, parameter types and return type.
            method = Class.forName("hw4.AopAdd").getDeclaredMethod("eval", Scope.class);
            // getDeclaredMethod finds a method whatever its access, so an allowed method is
            // removed even when it is static, final or package-private. The modifiers of allowed
            // methods are never examined.
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            // Lookups use exact parameter lists. A getNumChildren(int) overload would not match
            // this no-argument form, so it stays in the list and is judged by the scan below.
            method = Class.forName("hw4.AopAdd").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopAdd").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopAdd").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            // Only the no-argument toString is exempt. An overload such as toString(int) stays in
            // the list and fails if it is public.
            method = Class.forName("hw4.AopAdd").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // getChild(int) is not in this class's allowed list. A public getChild declared in AopAdd
        // itself therefore fails, while one inherited from a superclass passes because it is never
        // listed.
        for (Method m: methods) {
            // Bridge and synthetic methods are produced by the compiler rather than written in the
            // source. They are skipped so they are never reported as unspecified.
            if (!m.isBridge() && !m.isSynthetic()) {
                // Only private or protected methods pass here, so a package-private method fails.
                // Constructors are judged differently: there only public ones with parameters
                // fail.
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   // Any non-private method named main passes, whatever its parameters and whether
                   // or not it is static.
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    // The test fails on the first offending method. When there are several, which
                    // one is named depends on the order of getDeclaredMethods, which is
                    // unspecified.
                    Assert.fail(String.format("Method hw4.AopAdd.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.AopDivide to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4AopDivide() throws Exception {
        // verify hw4.AopDivide exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.AopDivide");
            // Example: "public abstract class AopDivide" has modifiers 1025 and fails this
            // equality. getModifierDiff ignores ABSTRACT, so its message adds nothing after "not
            // correct. ".
            Assert.assertTrue("The modifiers for class hw4.AopDivide are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopDivide could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        // This assertion uses the class literal hw4.AopDivide.class, so SpecChecker itself
        // compiles only when AopDivide exists.
        Assert.assertTrue("Class hw4.AopDivide must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.AopDivide.class)
                );
        Assert.assertTrue("Class hw4.AopDivide must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.AopDivide.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.AopDivide").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                // Example: a "protected static final" constant passes this check. "public static
                // final" fails, and the message names the field.
                Assert.assertTrue(String.format("Field hw4.AopDivide" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.AopDivide" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // A varargs constructor AopDivide(Expression...) has a single parameter of type
            // Expression[]. It does not match this two-argument lookup, so the test fails here.
            ctor = Class.forName("hw4.AopDivide").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.AopDivide taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        // Example: "private AopDivide(Expression, Expression)" has modifiers 2 and gives "It
        // should be public. It should not be private. ".
        Assert.assertTrue("The modifiers for constructor hw4.AopDivide(api.Expr"
                        + "ession, api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.AopDivide(api.Expression, api.Expression) to handle and"
                    + " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.AopDivide").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.AopDivide").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public AopDivide(Expression, int) fails as "Constructor
            // hw4.AopDivide(api.Expression, int) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        // Methods declared in AopDivide are gathered at every access level. The allowed lookups
        // then shrink this list to the methods that must pass the access rule below.
        for (Method me: Class.forName("hw4.AopDivide").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            // An overload such as eval(Scope, int) does not match this lookup. It stays in the
            // list and fails the scan if public.
            method = Class.forName("hw4.AopDivide").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopDivide").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopDivide").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopDivide").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopDivide").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public helper "int divideSafely(int, int)" reaches this loop and fails as
        // "Method hw4.AopDivide.divideSafely(int, int) is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.AopDivide.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.AopMultiply to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4AopMultiply() throws Exception {
        // verify hw4.AopMultiply exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            // The try covers both the lookup and the modifier assertion. Only
            // ClassNotFoundException is caught, so a failed modifier assertion goes straight out
            // as the test's failure.
            cls = Class.forName("hw4.AopMultiply");
            Assert.assertTrue("The modifiers for class hw4.AopMultiply are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopMultiply could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        // isAssignableFrom is also true when AopMultiply implements an interface that extends
        // api.Expression, not only when it or an ancestor names api.Expression directly.
        Assert.assertTrue("Class hw4.AopMultiply must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.AopMultiply.class)
                );
        Assert.assertTrue("Class hw4.AopMultiply must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.AopMultiply.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.AopMultiply").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.AopMultiply" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "double product;" with no access modifier fails as "Instance variables
                // must be private. hw4.AopMultiply.product is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.AopMultiply" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // getDeclaredConstructor also sees private constructors. A private
            // AopMultiply(Expression, Expression) is found here and then fails the modifier
            // assertion below rather than this lookup.
            ctor = Class.forName("hw4.AopMultiply").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.AopMultiply taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.AopMultiply(api.Expr"
                        + "ession, api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        // Example: declaring "throws Exception" puts Exception.class into this list. The
        // constructor still passes, because the outlawed list holds nothing.
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.AopMultiply(api.Expression, api.Expression) to handle and"
                    + " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.AopMultiply").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.AopMultiply").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public AopMultiply(int, int) fails as "Constructor hw4.AopMultiply(int,
            // int) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.AopMultiply").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.AopMultiply").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopMultiply").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopMultiply").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopMultiply").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopMultiply").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "static int multiply(int a, int b)" is reported as "Method
        // hw4.AopMultiply.multiply(int, int) is not in the specification. ...". Declaring it
        // private lets it pass.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.AopMultiply.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.AopNegation to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4AopNegation() throws Exception {
        // verify hw4.AopNegation exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, except the required constructor takes a single
        // Expression. The allowed methods are the same five.
        try {
            cls = Class.forName("hw4.AopNegation");
            Assert.assertTrue("The modifiers for class hw4.AopNegation are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            // The text matches the missing-class message of testForClasses, so an absent
            // AopNegation is reported in the same words by both tests.
            Assert.fail("A class by the name of hw4.AopNegation could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.AopNegation must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.AopNegation.class)
                );
        Assert.assertTrue("Class hw4.AopNegation must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.AopNegation.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.AopNegation").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                // Example: "static int SIGN" fails with "Field hw4.AopNegation.SIGN is not in the
                // specification. ...". "private static int SIGN" passes.
                Assert.assertTrue(String.format("Field hw4.AopNegation" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.AopNegation" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Only the one-argument form satisfies this lookup; a two-argument constructor does
            // not.
            ctor = Class.forName("hw4.AopNegation").getDeclaredConstructor(Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.AopNegation taking 1"
                + " argument, having type api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        // In Java, constructors cannot be static, final or abstract. The only differences
        // getModifierDiff can report here are access flags, such as "It should be public. " for
        // modifiers 0.
        Assert.assertTrue("The modifiers for constructor hw4.AopNegation(api.Expression)"
                + " are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.AopNegation(api.Expression) to handle" + 
                    " and not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.AopNegation").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.AopNegation").getDeclaredConstructor(Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: keeping a public AopNegation(int) alongside the required constructor fails
            // with "Constructor hw4.AopNegation(int) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.AopNegation").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            // eval must take exactly one api.Scope. An eval with no parameters is a different
            // method, so it is left in the list and judged below.
            method = Class.forName("hw4.AopNegation").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopNegation").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopNegation").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopNegation").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopNegation").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public negate(int) helper fails, while the same helper declared protected is
        // accepted.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.AopNegation.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.AopSubtract to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4AopSubtract() throws Exception {
        // verify hw4.AopSubtract exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.AopSubtract");
            // Example: a class declared without public, modifiers 0, fails with "The modifiers for
            // class hw4.AopSubtract are not correct. It should be public. ".
            Assert.assertTrue("The modifiers for class hw4.AopSubtract are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AopSubtract could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.AopSubtract must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.AopSubtract.class)
                );
        Assert.assertTrue("Class hw4.AopSubtract must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.AopSubtract.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        // getDeclaredFields includes static constants. Example: "private static final String OP"
        // is collected and passes the static rule below.
        for (Field f: Class.forName("hw4.AopSubtract").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.AopSubtract" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.AopSubtract" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            ctor = Class.forName("hw4.AopSubtract").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.AopSubtract taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        // Example: "protected AopSubtract(Expression, Expression)" has modifiers 4, so this
        // assertion fails with "It should be public. It should not be protected. ".
        Assert.assertTrue("The modifiers for constructor hw4.AopSubtract(api.Expr"
                        + "ession, api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.AopSubtract(api.Expression, api.Expression) to handle and"
                    + " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.AopSubtract").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.AopSubtract").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public one-argument AopSubtract(Expression) fails as "Constructor
            // hw4.AopSubtract(api.Expression) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.AopSubtract").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.AopSubtract").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopSubtract").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopSubtract").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopSubtract").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AopSubtract").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: an override of equals(Object) must be public, is not exempt, and fails as
        // "Method hw4.AopSubtract.equals(java.lang.Object) is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.AopSubtract.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.AssignmentInstruction to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4AssignmentInstruction() throws Exception {
        // verify hw4.AssignmentInstruction exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, but the class must implement Instruction. The constructor
        // is (Identifier, Expression). Allowed public methods are getNumChildren, getText,
        // getLabel, getChild(int), toString and execute(Scope). eval is not allowed, so a public
        // eval declared in this class fails.
        try {
            cls = Class.forName("hw4.AssignmentInstruction");
            Assert.assertTrue("The modifiers for class hw4.AssignmentInstruction are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.AssignmentInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        // This class is checked against api.Instruction instead of api.Expression. Nothing here
        // requires or forbids it being an Expression as well.
        Assert.assertTrue("Class hw4.AssignmentInstruction must (directly or "
                + "indirectly) implement interface " 
                            + "api.Instruction.", 
                            api.Instruction.class.isAssignableFrom(
                            hw4.AssignmentInstruction.class)
                );
        Assert.assertTrue("Class hw4.AssignmentInstruction must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.AssignmentInstruction.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.AssignmentInstruction").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.AssignmentInstruction" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "protected Identifier target;" fails as "Instance variables must be
                // private. hw4.AssignmentInstruction.target is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.AssignmentInstruction" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // The first parameter must be exactly hw4.Identifier. A constructor declaring
            // Expression in that position is not found.
            ctor = Class.forName("hw4.AssignmentInstruction").getDeclaredConstructor(Identifier.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.AssignmentInstruction taking 2"
                + " arguments, having types hw4.Identifier, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        // Example: a package-private constructor gives "The modifiers for constructor
        // hw4.AssignmentInstruction(hw4.Identifier, api.Expression) are not correct. It should be
        // public. ".
        Assert.assertTrue("The modifiers for constructor hw4.AssignmentInstruction(hw4.Ide"
                        + "ntifier, api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.AssignmentInstruction(hw4.Identifier, api.Expression) to handle and"
                    + " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.AssignmentInstruction").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.AssignmentInstruction").getDeclaredConstructor(Identifier.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public AssignmentInstruction(String, Expression) fails as "Constructor
            // hw4.AssignmentInstruction(java.lang.String, api.Expression) is not in the
            // specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.AssignmentInstruction").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.AssignmentInstruction").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AssignmentInstruction").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AssignmentInstruction").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            // getChild must take a primitive int. A getChild(Integer) overload is not matched, so
            // it fails in the scan below if public.
            method = Class.forName("hw4.AssignmentInstruction").getDeclaredMethod("getChild", int.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.AssignmentInstruction").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            // Exempting execute affects only the scan. No check here requires
            // AssignmentInstruction to declare execute itself.
            method = Class.forName("hw4.AssignmentInstruction").getDeclaredMethod("execute", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "Identifier getTarget()" is not exempt and fails as "Method
        // hw4.AssignmentInstruction.getTarget() is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.AssignmentInstruction.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.BlockInstruction to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4BlockInstruction() throws Exception {
        // verify hw4.BlockInstruction exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, but for an Instruction with a public no-argument
        // constructor. It also requires addStatement(Instruction). Allowed public methods are
        // getNumChildren, getText, getLabel, getChild(int), toString, execute(Scope) and
        // addStatement.
        try {
            cls = Class.forName("hw4.BlockInstruction");
            Assert.assertTrue("The modifiers for class hw4.BlockInstruction are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.BlockInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.BlockInstruction must (directly or "
                + "indirectly) implement interface " 
                            + "api.Instruction.", 
                            api.Instruction.class.isAssignableFrom(
                            hw4.BlockInstruction.class)
                );
        Assert.assertTrue("Class hw4.BlockInstruction must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.BlockInstruction.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.BlockInstruction").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.BlockInstruction" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "ArrayList<Instruction> statements;" without private fails as "Instance
                // variables must be private. hw4.BlockInstruction.statements is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.BlockInstruction" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // The required constructor takes no arguments. Under the rule below, any additional
            // public constructor that takes parameters fails.
            ctor = Class.forName("hw4.BlockInstruction").getDeclaredConstructor();
        } catch (java.lang.NoSuchMethodException e) {
            // A class that declares only other constructors has no implicit no-argument one and
            // fails here. A class that declares no constructor at all gets a default one, and that
            // default is public when the class is public.
            Assert.fail("You need a constructor in class hw4.BlockInstruction taking 0"
                + " arguments.");
        }
        int mods = Modifier.PUBLIC;
        // Example: "protected BlockInstruction()" gives "It should be public. It should not be
        // protected. ".
        Assert.assertTrue("The modifiers for constructor hw4.BlockInstruction() are " +
                        "not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.BlockInstruction() to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.BlockInstruction").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.BlockInstruction").getDeclaredConstructor();
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public BlockInstruction(Instruction first) is reported as "Constructor
            // hw4.BlockInstruction(api.Instruction) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        try {
            // addStatement is required, so a missing method fails the test. The methods removed
            // from the list further down are only permitted, not required.
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("addStatement", Instruction.class);
        } catch (java.lang.NoSuchMethodException e) {
            // The parameter type must be exactly api.Instruction. addStatement(BlockInstruction)
            // or addStatement(Object) does not match, so the test fails here.
            Assert.fail("You need a addStatement method in class hw4.BlockInstruction taking"
                + " 1 argument, having type api.Instruction.");
        }
        // The return type must be exactly void.
        Assert.assertEquals("Your method addStatement(api.Instruction) in class hw4.BlockInstruction has the wrong"
            + " return type.", void.class, method.getReturnType());
        // The modifiers must be exactly 1025 (PUBLIC | ABSTRACT, i.e. 1 + 1024) or exactly 1
        // (PUBLIC). Adding static, final or synchronized fails.
        mods = Modifier.PUBLIC | Modifier.ABSTRACT;
        // Example: "public synchronized void addStatement" has modifiers 33 and matches neither
        // accepted value. getModifierDiff compares neither SYNCHRONIZED nor ABSTRACT, so the
        // message ends after "not correct. ".
        Assert.assertTrue("The modifiers for method addStatement(api.Instruction) in " +
                "class hw4.BlockInstruction are not correct. " + 
                getModifierDiff(mods, method.getModifiers()), mods 
                == method.getModifiers()
                || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method addStatement(api" +
                ".Instruction) in class hw4.BlockInstruction to handle and not throw "
                + exception.getName() + ".", 
                outlawedExceptions.contains(exception));
        }
        
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.BlockInstruction").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("getChild", int.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("execute", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            // addStatement was already checked above. It is removed here so the final scan does
            // not flag it as unspecified.
            method = Class.forName("hw4.BlockInstruction").getDeclaredMethod("addStatement", Instruction.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "int size()" or "Instruction getStatement(int)" fails here, while
        // getChild(int) is exempt and passes.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.BlockInstruction.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.CallExpression to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4CallExpression() throws Exception {
        // verify hw4.CallExpression exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, with a public (Function, ArgList) constructor and a
        // required setFunction. Unlike the other Expression classes, getChild(int) is allowed
        // here, along with eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.CallExpression");
            Assert.assertTrue("The modifiers for class hw4.CallExpression are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.CallExpression could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.CallExpression must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.CallExpression.class)
                );
        Assert.assertTrue("Class hw4.CallExpression must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.CallExpression.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.CallExpression").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.CallExpression" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "protected Function fn;" fails as "Instance variables must be private.
                // hw4.CallExpression.fn is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.CallExpression" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Both parameter types come from the api package, imported at the top of the file.
            // Subtypes of Function or ArgList do not satisfy this exact lookup.
            ctor = Class.forName("hw4.CallExpression").getDeclaredConstructor(Function.class, ArgList.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.CallExpression taking 2"
                + " arguments, having types api.Function, api.ArgList.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.CallExpression(api.Function, api" +
                ".ArgList) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.CallExpression(api.Function, api.ArgList) to handle and"
                    + " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.CallExpression").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.CallExpression").getDeclaredConstructor(Function.class, ArgList.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public CallExpression(Function) fails as "Constructor
            // hw4.CallExpression(api.Function) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        try {
            // setFunction(Function) is required: it must exist, return void, and have modifiers of
            // exactly 1025 or 1, as with addStatement in BlockInstruction.
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("setFunction", Function.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a setFunction method in class hw4.CallExpression taking"
                + " 1 argument, having type api.Function.");
        }
        // The return type is compared with assertEquals against void.class. A setFunction that
        // returns CallExpression fails this assertion.
        Assert.assertEquals("Your method setFunction(api.Function) in class hw4.CallExpression has the wrong"
            + " return type.", void.class, method.getReturnType());
        mods = Modifier.PUBLIC | Modifier.ABSTRACT;
        // As with addStatement, the diff is computed against 1025. Example: a "public static"
        // setFunction, modifiers 9, gives "It should not be static. ".
        Assert.assertTrue("The modifiers for method setFunction(api.Function) in " +
                "class hw4.CallExpression are not correct. " + 
                getModifierDiff(mods, method.getModifiers()), mods 
                == method.getModifiers()
                || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires method setFunction(api" +
                ".Function) in class hw4.CallExpression to handle and not throw "
                + exception.getName() + ".", 
                outlawedExceptions.contains(exception));
        }
        
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.CallExpression").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("setFunction", Function.class);
            // setFunction was checked above and is removed here so the final scan does not flag
            // it.
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("getChild", int.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.CallExpression").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "Function getFunction()" getter is not exempt and fails as "Method
        // hw4.CallExpression.getFunction() is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.CallExpression.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.Identifier to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Identifier() throws Exception {
        // verify hw4.Identifier exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, with a public constructor taking one String. Allowed
        // public methods are eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.Identifier");
            Assert.assertTrue("The modifiers for class hw4.Identifier are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Identifier could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.Identifier must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.Identifier.class)
                );
        Assert.assertTrue("Class hw4.Identifier must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.Identifier.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.Identifier").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.Identifier" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "String name;" with no access modifier fails as "Instance variables
                // must be private. hw4.Identifier.name is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.Identifier" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // String.class is java.lang.String. A constructor taking CharSequence or Object is not
            // an exact match and is not found.
            ctor = Class.forName("hw4.Identifier").getDeclaredConstructor(String.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.Identifier taking 1"
                + " argument, having type java.lang.String.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.Identifier(java.lang.String)" +
                        " are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.Identifier(java.lang.String) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.Identifier").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.Identifier").getDeclaredConstructor(String.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public Identifier(char) fails as "Constructor hw4.Identifier(char) is not
            // in the specification. ...". getCanonicalName gives "char" for the primitive type.
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.Identifier").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.Identifier").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Identifier").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Identifier").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Identifier").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Identifier").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "String getName()" is not exempt, unlike getText and getLabel, and
        // fails as "Method hw4.Identifier.getName() is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.Identifier.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.IfInstruction to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4IfInstruction() throws Exception {
        // verify hw4.IfInstruction exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AssignmentInstruction, with a public (Expression, Instruction,
        // Instruction) constructor. Allowed public methods are getNumChildren, getText, getLabel,
        // getChild(int), toString and execute(Scope).
        try {
            cls = Class.forName("hw4.IfInstruction");
            Assert.assertTrue("The modifiers for class hw4.IfInstruction are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.IfInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.IfInstruction must (directly or "
                + "indirectly) implement interface " 
                            + "api.Instruction.", 
                            api.Instruction.class.isAssignableFrom(
                            hw4.IfInstruction.class)
                );
        Assert.assertTrue("Class hw4.IfInstruction must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.IfInstruction.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.IfInstruction").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.IfInstruction" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Instruction elseBranch;" fails as "Instance variables must be private.
                // hw4.IfInstruction.elseBranch is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.IfInstruction" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // All three parameter types must match exactly and in this order.
            ctor = Class.forName("hw4.IfInstruction").getDeclaredConstructor(Expression.class, Instruction.class, Instruction.class);
        } catch (java.lang.NoSuchMethodException e) {
            // Example: a class that declares only IfInstruction(Expression, Instruction) fails
            // here, because only the three-argument form is looked up.
            Assert.fail("You need a constructor in class hw4.IfInstruction taking 3"
                + " arguments, having types api.Expression, api.Instruction, " + 
                        "api.Instruction.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.IfInstruction(api.Expression, " +
                "api.Instruction, api.Instruction) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.IfInstruction(api.Expression, api.Instruction, api.Instruction)" +
                    " to handle and not throw " + 
                    exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.IfInstruction").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.IfInstruction").getDeclaredConstructor(Expression.class, Instruction.class, Instruction.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a second public IfInstruction(Expression, Instruction) fails as
            // "Constructor hw4.IfInstruction(api.Expression, api.Instruction) is not in the
            // specification. ...". A private one passes.
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.IfInstruction").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.IfInstruction").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.IfInstruction").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.IfInstruction").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.IfInstruction").getDeclaredMethod("getChild", int.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.IfInstruction").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.IfInstruction").getDeclaredMethod("execute", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "Expression getCondition()" fails, while getChild(int) and
        // execute(Scope) are exempt.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.IfInstruction.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.Literal to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4Literal() throws Exception {
        // verify hw4.Literal exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, with a public constructor taking one int. Allowed public
        // methods are eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.Literal");
            Assert.assertTrue("The modifiers for class hw4.Literal are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.Literal could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.Literal must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.Literal.class)
                );
        Assert.assertTrue("Class hw4.Literal must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.Literal.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.Literal").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.Literal" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "int value;" fails as "Instance variables must be private.
                // hw4.Literal.value is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.Literal" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // int.class is the primitive type, so a constructor taking Integer is not found.
            ctor = Class.forName("hw4.Literal").getDeclaredConstructor(int.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.Literal taking 1"
                + " argument, having type int.");
        }
        int mods = Modifier.PUBLIC;
        // Example: a package-private Literal(int) gives "The modifiers for constructor
        // hw4.Literal(int) are not correct. It should be public. ".
        Assert.assertTrue("The modifiers for constructor hw4.Literal(int) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.Literal(int) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.Literal").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.Literal").getDeclaredConstructor(int.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public Literal(Integer) or Literal(String) fails. The latter is reported
            // as "Constructor hw4.Literal(java.lang.String) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.Literal").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.Literal").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Literal").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Literal").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Literal").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.Literal").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "int getValue()" fails as "Method hw4.Literal.getValue() is not in the
        // specification. ...", since only eval, getNumChildren, getText, getLabel and toString are
        // exempt.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.Literal.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.LopAnd to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4LopAnd() throws Exception {
        // verify hw4.LopAnd exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.LopAnd");
            Assert.assertTrue("The modifiers for class hw4.LopAnd are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.LopAnd could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.LopAnd must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.LopAnd.class)
                );
        Assert.assertTrue("Class hw4.LopAnd must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.LopAnd.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.LopAnd").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                // Example: "public static final int TRUE = 1" fails with "Field hw4.LopAnd.TRUE is
                // not in the specification. ...".
                Assert.assertTrue(String.format("Field hw4.LopAnd" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.LopAnd" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            ctor = Class.forName("hw4.LopAnd").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.LopAnd taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.LopAnd(api.Expression, " + 
                "api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.LopAnd(api.Expression, api.Expression) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.LopAnd").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.LopAnd").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public LopAnd(boolean, boolean) fails as "Constructor hw4.LopAnd(boolean,
            // boolean) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.LopAnd").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.LopAnd").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopAnd").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopAnd").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopAnd").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopAnd").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public helper "boolean isTrue(int)" fails as "Method hw4.LopAnd.isTrue(int)
        // is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.LopAnd.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.LopNot to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4LopNot() throws Exception {
        // verify hw4.LopNot exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd, except the required constructor takes a single
        // Expression. Allowed public methods are eval(Scope), getNumChildren, getText, getLabel
        // and toString.
        try {
            cls = Class.forName("hw4.LopNot");
            Assert.assertTrue("The modifiers for class hw4.LopNot are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.LopNot could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.LopNot must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.LopNot.class)
                );
        Assert.assertTrue("Class hw4.LopNot must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.LopNot.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.LopNot").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.LopNot" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Expression operand;" without private fails as "Instance variables must
                // be private. hw4.LopNot.operand is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.LopNot" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Only a single api.Expression parameter matches. A LopNot(Expression, Expression)
            // does not satisfy this lookup.
            ctor = Class.forName("hw4.LopNot").getDeclaredConstructor(Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.LopNot taking 1"
                + " argument, having type api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.LopNot(api.Expression)" +
                        " are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.LopNot(api.Expression) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.LopNot").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.LopNot").getDeclaredConstructor(Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public LopNot(int) alongside the required constructor fails as
            // "Constructor hw4.LopNot(int) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.LopNot").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.LopNot").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopNot").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopNot").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopNot").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopNot").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "int flip(int)" fails. Declaring it private or protected lets it pass.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.LopNot.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.LopOr to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4LopOr() throws Exception {
        // verify hw4.LopOr exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.LopOr");
            Assert.assertTrue("The modifiers for class hw4.LopOr are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.LopOr could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.LopOr must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.LopOr.class)
                );
        Assert.assertTrue("Class hw4.LopOr must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.LopOr.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.LopOr").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.LopOr" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Expression left, right;" without private fails on whichever of the two
                // getDeclaredFields returns first.
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.LopOr" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            ctor = Class.forName("hw4.LopOr").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.LopOr taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.LopOr(api.Expression" +
                        ", api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.LopOr(api.Expression, api.Expression) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.LopOr").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.LopOr").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public LopOr(int, int) fails as "Constructor hw4.LopOr(int, int) is not
            // in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.LopOr").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.LopOr").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopOr").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopOr").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopOr").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.LopOr").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public static "toBoolean(int)" fails as "Method hw4.LopOr.toBoolean(int) is
        // not in the specification. ...". Declaring it protected static passes.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.LopOr.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.OutputInstruction to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4OutputInstruction() throws Exception {
        // verify hw4.OutputInstruction exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AssignmentInstruction, with a public constructor taking one
        // Expression. Allowed public methods are getNumChildren, getText, getLabel, getChild(int),
        // toString and execute(Scope).
        try {
            cls = Class.forName("hw4.OutputInstruction");
            Assert.assertTrue("The modifiers for class hw4.OutputInstruction are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.OutputInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.OutputInstruction must (directly or "
                + "indirectly) implement interface " 
                            + "api.Instruction.", 
                            api.Instruction.class.isAssignableFrom(
                            hw4.OutputInstruction.class)
                );
        Assert.assertTrue("Class hw4.OutputInstruction must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.OutputInstruction.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.OutputInstruction").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.OutputInstruction" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Expression expr;" fails as "Instance variables must be private.
                // hw4.OutputInstruction.expr is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.OutputInstruction" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Exactly one api.Expression parameter is required. OutputInstruction(String) or a
            // no-argument form does not satisfy this lookup.
            ctor = Class.forName("hw4.OutputInstruction").getDeclaredConstructor(Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.OutputInstruction taking 1"
                + " argument, having type api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.OutputInstruction(api.Ex" +
                "pression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.OutputInstruction(api.Expression) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.OutputInstruction").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.OutputInstruction").getDeclaredConstructor(Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public OutputInstruction(String) fails as "Constructor
            // hw4.OutputInstruction(java.lang.String) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.OutputInstruction").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.OutputInstruction").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.OutputInstruction").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.OutputInstruction").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.OutputInstruction").getDeclaredMethod("getChild", int.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.OutputInstruction").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.OutputInstruction").getDeclaredMethod("execute", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "void print(int)" is not exempt and fails as "Method
        // hw4.OutputInstruction.print(int) is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.OutputInstruction.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.RopEqual to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4RopEqual() throws Exception {
        // verify hw4.RopEqual exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.RopEqual");
            Assert.assertTrue("The modifiers for class hw4.RopEqual are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.RopEqual could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.RopEqual must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.RopEqual.class)
                );
        Assert.assertTrue("Class hw4.RopEqual must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.RopEqual.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.RopEqual").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.RopEqual" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Expression lhs;" fails as "Instance variables must be private.
                // hw4.RopEqual.lhs is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.RopEqual" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            ctor = Class.forName("hw4.RopEqual").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.RopEqual taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.RopEqual(api.Expression" +
                        ", api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.RopEqual(api.Expression, api.Expression) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.RopEqual").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.RopEqual").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public RopEqual(int, int) fails as "Constructor hw4.RopEqual(int, int) is
            // not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.RopEqual").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.RopEqual").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopEqual").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopEqual").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopEqual").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopEqual").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: an override of hashCode() must be public, is not exempt, and fails as "Method
        // hw4.RopEqual.hashCode() is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.RopEqual.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.RopLessThan to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4RopLessThan() throws Exception {
        // verify hw4.RopLessThan exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AopAdd: a public (Expression, Expression) constructor, with
        // allowed public methods eval(Scope), getNumChildren, getText, getLabel and toString.
        try {
            cls = Class.forName("hw4.RopLessThan");
            Assert.assertTrue("The modifiers for class hw4.RopLessThan are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.RopLessThan could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.RopLessThan must (directly or "
                + "indirectly) implement interface " 
                            + "api.Expression.", 
                            api.Expression.class.isAssignableFrom(
                            hw4.RopLessThan.class)
                );
        Assert.assertTrue("Class hw4.RopLessThan must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.RopLessThan.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.RopLessThan").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.RopLessThan" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Expression rhs;" fails as "Instance variables must be private.
                // hw4.RopLessThan.rhs is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.RopLessThan" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            ctor = Class.forName("hw4.RopLessThan").getDeclaredConstructor(Expression.class, Expression.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.RopLessThan taking 2"
                + " arguments, having types api.Expression, api.Expression.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.RopLessThan(api.Expression" +
                        ", api.Expression) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.RopLessThan(api.Expression, api.Expression) to handle and" +
                    " not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.RopLessThan").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.RopLessThan").getDeclaredConstructor(Expression.class, Expression.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public RopLessThan(Expression) fails as "Constructor
            // hw4.RopLessThan(api.Expression) is not in the specification. ...".
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.RopLessThan").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.RopLessThan").getDeclaredMethod("eval", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopLessThan").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopLessThan").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopLessThan").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.RopLessThan").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "boolean test(int, int)" fails as "Method hw4.RopLessThan.test(int,
        // int) is not in the specification. ...".
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.RopLessThan.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }

    /**
     * Tests the conformance of class hw4.WhileInstruction to the specification
     */
    @SpecCheckTest(order = 10, msg = "Class does not conform to specification")
    @Test
    public void testHw4WhileInstruction() throws Exception {
        // verify hw4.WhileInstruction exists and has the correct type
        Class<?> cls;
        // Same pattern as testHw4AssignmentInstruction, with a public (Expression, Instruction)
        // constructor. Allowed public methods are getNumChildren, getText, getLabel,
        // getChild(int), toString and execute(Scope).
        try {
            cls = Class.forName("hw4.WhileInstruction");
            Assert.assertTrue("The modifiers for class hw4.WhileInstruction are not "
                            + "correct. " 
                            + getModifierDiff(Modifier.PUBLIC,
                            cls.getModifiers()), 
                            Modifier.PUBLIC == cls.getModifiers());
        }
        catch (java.lang.ClassNotFoundException e) {
            Assert.fail("A class by the name of hw4.WhileInstruction could not be found. "
                      + "Check case, spelling, and that you created your class"
                      + " in the right package.");
        }
        Assert.assertTrue("Class hw4.WhileInstruction must (directly or "
                + "indirectly) implement interface " 
                            + "api.Instruction.", 
                            api.Instruction.class.isAssignableFrom(
                            hw4.WhileInstruction.class)
                );
        Assert.assertTrue("Class hw4.WhileInstruction must (directly or "
                + "indirectly) implement interface" 
                            + " parser.ProgramNode.",
                            parser.ProgramNode.class.isAssignableFrom(
                            hw4.WhileInstruction.class)
                );
        LinkedList<Field> fields = new LinkedList<Field>();
        for (Field f: Class.forName("hw4.WhileInstruction").getDeclaredFields()) {
            fields.add(f);
        }
        for (Field actual : fields) {
            if (Modifier.isStatic(actual.getModifiers())) {
                Assert.assertTrue(String.format("Field hw4.WhileInstruction" + ".%1$s is"
                        + " not in the specification. Any static fields you add"
                        + " should be private.",
                        actual.getName()), 
                        Modifier.isPrivate(actual.getModifiers()) ||
                        Modifier.isProtected(actual.getModifiers()));
            } else {
                // Example: "Instruction body;" without private fails as "Instance variables must
                // be private. hw4.WhileInstruction.body is not. ".
                Assert.assertTrue("Instance variables must be private. " 
                        + "hw4.WhileInstruction" + "." + actual.getName() + " is not. ",
                        Modifier.isPrivate(actual.getModifiers())
                );
            }
        }

        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        Constructor<?> ctor = null;
        try {
            // Parameter order matters. A WhileInstruction(Instruction, Expression) has a different
            // signature and is not found.
            ctor = Class.forName("hw4.WhileInstruction").getDeclaredConstructor(Expression.class, Instruction.class);
        } catch (java.lang.NoSuchMethodException e) {
            Assert.fail("You need a constructor in class hw4.WhileInstruction taking 2"
                + " arguments, having types api.Expression, api.Instruction.");
        }
        int mods = Modifier.PUBLIC;
        Assert.assertTrue("The modifiers for constructor hw4.WhileInstruction(api.Expressio" +
                "n, api.Instruction) are not correct. " + 
                        getModifierDiff(mods, ctor.getModifiers()), mods 
                        == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList();    
        for (Class<?> exception : exceptions) {
            Assert.assertFalse("The specification requires constructor " +
                    "hw4.WhileInstruction(api.Expression, api.Instruction) to handle" +
                    " and not throw " + exception.getName() + ".", 
                    outlawedExceptions.contains(exception));
        }
                
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> c: Class.forName("hw4.WhileInstruction").getDeclaredConstructors()) {
            ctors.add(c);
        }
        try {
            ctor = Class.forName("hw4.WhileInstruction").getDeclaredConstructor(Expression.class, Instruction.class);
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) {
            // ignore
        }

        for (Constructor<?> actual : ctors) {
            // Example: a public WhileInstruction(Expression) fails as "Constructor
            // hw4.WhileInstruction(api.Expression) is not in the specification. ...". A protected
            // one passes.
            if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
                Assert.fail(String.format("Constructor %1$s(%2$s) is not in "
                                        + "the specification. Any constructors"
                                        + " you add should be private (or "
                                        + "possibly protected).", 
                        actual.getName(), 
                        getTypesList(actual.getParameterTypes()).replaceAll(
                        "\\.class\\b", "")));
            }
        }   
        
        Method method = null;
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method me: Class.forName("hw4.WhileInstruction").getDeclaredMethods())
        {
            methods.add(me);
        }
        try {
            method = Class.forName("hw4.WhileInstruction").getDeclaredMethod("getNumChildren");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.WhileInstruction").getDeclaredMethod("getText");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.WhileInstruction").getDeclaredMethod("getLabel");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.WhileInstruction").getDeclaredMethod("getChild", int.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.WhileInstruction").getDeclaredMethod("toString");
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        try {
            method = Class.forName("hw4.WhileInstruction").getDeclaredMethod("execute", Scope.class);
            methods.remove(method);
        } catch (java.lang.NoSuchMethodException e) {
            // ignore
        }
        // Example: a public "int iterations()" fails as "Method hw4.WhileInstruction.iterations()
        // is not in the specification. ...", while execute(Scope) and getChild(int) are exempt.
        for (Method m: methods) {
            if (!m.isBridge() && !m.isSynthetic()) {
                if(Modifier.isPrivate(m.getModifiers())
                   || Modifier.isProtected(m.getModifiers())) {
                    // method is private or protected
                } else {
                   if (m.getName().equals("main")) {
                        // allow main methods even though they are not specified
                        continue;
                    }

                    Assert.fail(String.format("Method hw4.WhileInstruction.%1$s(%2$s)"
                            + " is not in the specification. Any methods you "
                            + "add should be private (or possibly "
                            + "protected).", 
                            m.getName(), 
                            getTypesList(m.getParameterTypes()).replaceAll(
                            "\\.class\\b", "")));
                }
            }
        }
    }


}

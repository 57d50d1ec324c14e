package speccheck;

import static org.junit.Assert.assertEquals;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks the rules of the report that {@link SpecCheck#grade} builds.
 */
public class GradeTest {

    /**
     * A checker whose test orders are given out of sequence. Nested, so that the test runner
     * does not run it itself.
     */
    public static class Checker {

        private int calls;

        public void notATest() {
            throw new IllegalStateException("not a test");
        }

        @SpecCheckTest(order = 5, msg = "Second")
        @Test
        public void failsWithMessage() {
            calls++;
            Assert.fail("boom " + calls);
        }

        @SpecCheckTest(msg = "Last")
        @Test
        public void failsLast() {
            calls++;
            Assert.fail("late " + calls);
        }

        @SpecCheckTest(order = 3, msg = "Passes")
        @Test
        public void passes() {
        }

        @SpecCheckTest(order = 1, msg = "First")
        @Test
        public void failsWithoutMessage() {
            throw new IllegalStateException();
        }
    }

    @Test
    public void reportRunsTestsInOrderOnFreshInstancesAndCounts() {
        assertEquals("First\n    java.lang.IllegalStateException\n\n"
                + "Second\n    boom 1\n\n"
                + "Last\n    late 1\n\n"
                + "1 of 4 tests passed.", SpecCheck.grade(Checker.class));
    }
}

package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a spec test with the place it takes in the report and the message shown when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

    /**
     * Where the test runs among the others, lowest first. A test that gives none runs after
     * every test that does.
     */
    int order() default Integer.MAX_VALUE;

    /**
     * The message that heads the report of the test's failure.
     */
    String msg();
}

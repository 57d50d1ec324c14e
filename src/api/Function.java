package api;

/**
 * A function of the language, the target of a call expression.
 */
public interface Function {
}

package api;

/**
 * The list of arguments that a call expression hands to its function.
 */
public interface ArgList {
}

package api;

/**
 * The scope in which a program's identifiers are looked up.
 */
public interface Scope {
}

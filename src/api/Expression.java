package api;

/**
 * An expression of the language: a part of a program that yields a value.
 */
public interface Expression {
}

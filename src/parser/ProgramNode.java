package parser;

/**
 * A node of a program's parse tree.
 */
public interface ProgramNode {
}

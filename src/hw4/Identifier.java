package hw4;

import api.Expression;
import parser.ProgramNode;

/**
 * An expression that names a variable.
 */
public class Identifier implements Expression, ProgramNode {

    private String name;

    /**
     * Creates an identifier with the given name.
     */
    public Identifier(String name) {
        this.name = name;
    }
}

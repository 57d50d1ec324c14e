package hw4;

import api.Expression;
import parser.ProgramNode;

/**
 * An expression that stands for a fixed integer value.
 */
public class Literal implements Expression, ProgramNode {

    private int value;

    /**
     * Creates a literal of the given value.
     */
    public Literal(int value) {
        this.value = value;
    }
}

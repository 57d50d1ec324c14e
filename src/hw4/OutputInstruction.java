package hw4;

import api.Expression;
import api.Instruction;
import parser.ProgramNode;

/**
 * An instruction that outputs the value of an expression.
 */
public class OutputInstruction implements Instruction, ProgramNode {

    private Expression value;

    /**
     * Creates an output of the given expression.
     */
    public OutputInstruction(Expression value) {
        this.value = value;
    }
}

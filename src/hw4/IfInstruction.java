package hw4;

import api.Expression;
import api.Instruction;
import parser.ProgramNode;

/**
 * An instruction that chooses between two instructions by a condition.
 */
public class IfInstruction implements Instruction, ProgramNode {

    private Expression condition;

    private Instruction thenPart;

    private Instruction elsePart;

    /**
     * Creates a choice of thenPart when the condition holds, elsePart otherwise.
     */
    public IfInstruction(Expression condition, Instruction thenPart, Instruction elsePart) {
        this.condition = condition;
        this.thenPart = thenPart;
        this.elsePart = elsePart;
    }
}

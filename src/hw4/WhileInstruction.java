package hw4;

import api.Expression;
import api.Instruction;
import parser.ProgramNode;

/**
 * An instruction that repeats its body while a condition holds.
 */
public class WhileInstruction implements Instruction, ProgramNode {

    private Expression condition;

    private Instruction body;

    /**
     * Creates a loop over the given body, guarded by the given condition.
     */
    public WhileInstruction(Expression condition, Instruction body) {
        this.condition = condition;
        this.body = body;
    }
}

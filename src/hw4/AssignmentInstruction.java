package hw4;

import api.Expression;
import api.Instruction;
import parser.ProgramNode;

/**
 * An instruction that assigns the value of an expression to a variable.
 */
public class AssignmentInstruction implements Instruction, ProgramNode {

    private Identifier target;

    private Expression value;

    /**
     * Creates an assignment of the given expression to the given variable.
     */
    public AssignmentInstruction(Identifier target, Expression value) {
        this.target = target;
        this.value = value;
    }
}

package hw4;

import api.Instruction;
import java.util.ArrayList;
import java.util.List;
import parser.ProgramNode;

/**
 * An instruction made of a sequence of statements.
 */
public class BlockInstruction implements Instruction, ProgramNode {

    private List<Instruction> statements = new ArrayList<Instruction>();

    /**
     * Creates an empty block.
     */
    public BlockInstruction() {
    }

    /**
     * Appends the given statement to the end of this block.
     */
    public void addStatement(Instruction statement) {
        statements.add(statement);
    }
}

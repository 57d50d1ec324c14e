package hw4;

import api.Expression;
import parser.ProgramNode;

/**
 * Abstract parent of the expressions that take one operand.
 */
public abstract class UnaryExpression implements Expression, ProgramNode {

    private Expression operand;

    /**
     * Keeps the operand of the expression.
     */
    protected UnaryExpression(Expression operand) {
        this.operand = operand;
    }
}

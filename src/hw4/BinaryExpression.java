package hw4;

import api.Expression;
import parser.ProgramNode;

/**
 * Abstract parent of the expressions that take two operands.
 */
public abstract class BinaryExpression implements Expression, ProgramNode {

    private Expression left;

    private Expression right;

    /**
     * Keeps the two operands of the expression.
     */
    protected BinaryExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}

package hw4;

import api.Expression;

/**
 * The logical not of an expression.
 */
public class LopNot extends UnaryExpression {

    /**
     * Creates the logical not of the given operand.
     */
    public LopNot(Expression operand) {
        super(operand);
    }
}

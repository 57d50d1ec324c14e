package hw4;

import api.Expression;

/**
 * The arithmetic negation of an expression.
 */
public class AopNegation extends UnaryExpression {

    /**
     * Creates the negation of the given operand.
     */
    public AopNegation(Expression operand) {
        super(operand);
    }
}

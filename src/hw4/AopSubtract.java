package hw4;

import api.Expression;

/**
 * The arithmetic difference of two expressions.
 */
public class AopSubtract extends BinaryExpression {

    /**
     * Creates the difference of the two given operands.
     */
    public AopSubtract(Expression left, Expression right) {
        super(left, right);
    }
}

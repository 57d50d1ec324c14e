package hw4;

import api.Expression;

/**
 * The arithmetic product of two expressions.
 */
public class AopMultiply extends BinaryExpression {

    /**
     * Creates the product of the two given operands.
     */
    public AopMultiply(Expression left, Expression right) {
        super(left, right);
    }
}

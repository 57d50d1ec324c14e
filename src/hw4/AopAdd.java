package hw4;

import api.Expression;

/**
 * The arithmetic sum of two expressions.
 */
public class AopAdd extends BinaryExpression {

    /**
     * Creates the sum of the two given operands.
     */
    public AopAdd(Expression left, Expression right) {
        super(left, right);
    }
}

package hw4;

import api.Expression;

/**
 * The comparison of two expressions for less than.
 */
public class RopLessThan extends BinaryExpression {

    /**
     * Creates the less-than comparison of the two given operands.
     */
    public RopLessThan(Expression left, Expression right) {
        super(left, right);
    }
}

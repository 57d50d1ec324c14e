package hw4;

import api.Expression;

/**
 * The comparison of two expressions for equality.
 */
public class RopEqual extends BinaryExpression {

    /**
     * Creates the equality comparison of the two given operands.
     */
    public RopEqual(Expression left, Expression right) {
        super(left, right);
    }
}

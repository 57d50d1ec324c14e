package hw4;

import api.Expression;

/**
 * The logical and of two expressions.
 */
public class LopAnd extends BinaryExpression {

    /**
     * Creates the logical and of the two given operands.
     */
    public LopAnd(Expression left, Expression right) {
        super(left, right);
    }
}

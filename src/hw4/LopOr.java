package hw4;

import api.Expression;

/**
 * The logical or of two expressions.
 */
public class LopOr extends BinaryExpression {

    /**
     * Creates the logical or of the two given operands.
     */
    public LopOr(Expression left, Expression right) {
        super(left, right);
    }
}

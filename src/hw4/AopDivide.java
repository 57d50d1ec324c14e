package hw4;

import api.Expression;

/**
 * The arithmetic quotient of two expressions.
 */
public class AopDivide extends BinaryExpression {

    /**
     * Creates the quotient of the two given operands.
     */
    public AopDivide(Expression left, Expression right) {
        super(left, right);
    }
}

package hw4;

import api.ArgList;
import api.Expression;
import api.Function;
import parser.ProgramNode;

/**
 * An expression that calls a function with a list of arguments.
 */
public class CallExpression implements Expression, ProgramNode {

    private Function function;

    private ArgList args;

    /**
     * Creates a call of the given function with the given arguments.
     */
    public CallExpression(Function function, ArgList args) {
        this.function = function;
        this.args = args;
    }

    /**
     * Replaces the function that this expression calls.
     */
    public void setFunction(Function function) {
        this.function = function;
    }
}

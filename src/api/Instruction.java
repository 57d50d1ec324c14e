package api;

/**
 * An instruction of the language: a part of a program that is carried out.
 */
public interface Instruction {
}

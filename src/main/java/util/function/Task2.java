/*
 * Action with no arguments and no result, run through run().
 */
package util.function;

public interface Task2 {
    void run();
}

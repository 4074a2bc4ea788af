// Stands for play-services-tasks' Continuation: run with a finished task.
package tasks;

public interface ResultListener {
    /**
     * Unlike Continuation.then, this method declares no checked exception.
     */
    Object onResult(Task task);
}

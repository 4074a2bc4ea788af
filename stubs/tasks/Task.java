// Stands for play-services-tasks' Task: the finished outcome a continuation reads.
package tasks;

public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}

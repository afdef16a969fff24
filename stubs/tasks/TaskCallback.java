// Stand-in for Play services' Continuation: runs when a Task completes.
package tasks;

public interface TaskCallback {
    Object onTask(PendingTask task);
}

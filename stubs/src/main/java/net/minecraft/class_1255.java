package net.minecraft;

/** Stand-in for Minecraft's ThreadExecutor (util/thread/ThreadExecutor): the stand-in runs everything on one thread. */
public abstract class class_1255<R extends Runnable> implements java.util.concurrent.Executor {
    public boolean method_18854() { // isOnThread
        return true;
    }

    private final java.util.ArrayDeque<Runnable> queued = new java.util.ArrayDeque<>();
    private int runningTasks;

    /** Runs the task now; asked from inside a running task (a player's packet being handled), runs it after that one. */
    @Override
    public void execute(Runnable task) {
        if (runningTasks > 0) {
            queued.add(task);
        } else {
            task.run();
        }
    }

    /** Runs an action as a task, as the game runs a player's packet, then the tasks it queued. */
    public <T> T runTask(java.util.function.Supplier<T> action) {
        runningTasks++;
        try {
            return action.get();
        } finally {
            if (--runningTasks == 0) {
                while (!queued.isEmpty()) {
                    queued.poll().run();
                }
            }
        }
    }
}

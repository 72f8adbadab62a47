package net.minecraft;

/** Stand-in for Minecraft's ThreadExecutor (util/thread/ThreadExecutor): the stand-in runs everything on one thread. */
public abstract class class_1255<R extends Runnable> implements java.util.concurrent.Executor {
    public boolean method_18854() { // isOnThread
        return true;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}

/*
 * Runs on a worker executor to query the store for one app id, name and origin. It first makes
 * sure the task context is initialized, so the store is ready, and the value that query returns
 * becomes the result of the callable.
 */
package app.ads.task;

import java.util.concurrent.Callable;

public final class AppDataQueryTask implements Callable
{
    public final TaskContextHolder owner;
    public final String appId;
    public final String name;
    public final String origin;
    
    public AppDataQueryTask(final TaskContextHolder owner, final String s, final String s1, final String s2) {
        this.owner = owner;
        this.appId = s;
        this.name = s1;
        this.origin = s2;
    }
    
    @Override
    public final Object call() throws Exception {
        final TaskContextHolder owner = this.owner;
        final String s = this.appId;
        final String s2 = this.name;
        final String s3 = this.origin;
        owner.taskContext.ensureInitialized();
        return owner.taskContext.getStore().query(s, s2, s3);
    }
}

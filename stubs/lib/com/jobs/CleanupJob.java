// Stand-in: a bound-service job of a library under a renamed name (merged library code only)
package com.jobs;

public class CleanupJob {
    public Dispatcher mTaskDispatcher = new Dispatcher();

    /** Unbinds jobs from their service. */
    public static class Dispatcher {
        public void unbind(CleanupJob job) {
        }
    }
}

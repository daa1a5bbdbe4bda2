package com.torvelia

import android.util.Log

/**
 * Runs the app's named startup tasks: each task once, after the tasks it names. A task whose
 * dependency failed (or is missing) is not run, and counts as failed in turn.
 */
class StartupScope {
    private class Task(val dependsOn: List<String>, val action: () -> Any?)

    /**
     * Insertion order is registration order, which run() follows.
     */
    private val tasks = LinkedHashMap<String, Task>()
    /**
     * Filled as tasks finish, so a dependency always comes before its dependents.
     */
    private val results = LinkedHashMap<String, Boolean>()

    /** The tasks that ran to the end, in the order they ran. */
    val completed: List<String> get() = results.filterValues { it }.keys.toList()

    /** The tasks that threw, or were skipped because a task they name did not complete. */
    val failed: List<String> get() = tasks.keys.filter { results[it] == false }

    /** Runs every registered task in registration order, each after the tasks it names. */
    fun run() {
        // Copies the keys first; each root task gets a fresh path holding its current dependency
        // chain.
        for (name in tasks.keys.toList()) runTask(name, HashSet())
    }

    private fun runTask(name: String, path: MutableSet<String>): Boolean {
        // A task that already completed or failed is not run again; its result is reused.
        results[name]?.let { return it }
        val task = tasks[name]
        // path.add fails when name is already on the current chain, as in a cycle a -> b -> a.
        if (task == null || !path.add(name)) {
            Log.w(TAG, "startup task $name is missing or waits on itself")
            return false
        }
        // all stops at the first failed dependency; the ones after it run in their own turn.
        var ok = task.dependsOn.all { runTask(it, path) }
        if (ok) {
            // Only Exception is caught; an Error escapes and stops run().
            ok = try {
                task.action()
                true
            } catch (e: Exception) {
                Log.e(TAG, "startup task $name failed", e)
                false
            }
        } else {
            Log.w(TAG, "startup task $name skipped: a task it names did not complete")
        }
        // Leaves the chain so later siblings see only their own ancestors on the path.
        path.remove(name)
        results[name] = ok
        return ok
    }

    companion object {
        private const val TAG = "StartupScope"

        /**
         * Registers [action] under [name], to run after the tasks in [dependsOn]. [defaultsMask]
         * is the mask of the compiled call's defaulted settings; it does not change the order.
         */
        @JvmStatic
        fun task(scope: StartupScope, name: String, dependsOn: List<String>?, action: () -> Any?, defaultsMask: Int) {
            // Registering a name again replaces its task but keeps its first place in the order.
            scope.tasks[name] = Task(dependsOn.orEmpty(), action)
        }
    }
}

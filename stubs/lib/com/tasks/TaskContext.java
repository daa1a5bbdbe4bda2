// Stand-in: a serial task queue of an unidentified library (merged library code only)
package com.tasks;

public class TaskContext {
}

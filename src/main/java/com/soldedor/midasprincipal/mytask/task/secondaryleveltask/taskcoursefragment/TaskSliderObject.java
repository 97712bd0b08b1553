package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

/**
 * One to-do activity of a task page: its text, its state (e.g. "active") and its name (e.g.
 * "Activity 1.1"). Not to be confused with the task row model of the same name in
 * secondaryleveltask.
 */
public class TaskSliderObject {

    String content;
    String status;
    String name;

    public TaskSliderObject(String content, String status, String name) {
        this.content = content;
        this.status = status;
        this.name = name;
    }
}

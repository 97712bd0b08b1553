/*
 * Holds one subject's notes summary as three strings: notes count, chapters count and subject
 * name. The adapter passes each one straight to a text view.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes;

public class NotesResponse {
    String notes_count;
    String chapters_count;
    String subject_name;

    public NotesResponse(String notes_count, String chapters_count, String subject_name) {
        this.notes_count = notes_count;
        this.chapters_count = chapters_count;
        this.subject_name = subject_name;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public NotesResponse() {
        super();
    }

    public String getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(String chapters_count) {
        this.chapters_count = chapters_count;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getNotes_count() {
        return notes_count;
    }

    public void setNotes_count(String notes_count) {
        this.notes_count = notes_count;
    }
}

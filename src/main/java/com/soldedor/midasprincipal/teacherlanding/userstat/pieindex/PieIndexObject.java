/*
 * Holds one class name and its percentage, both as strings, for the pie index list. A no-argument
 * constructor and setters let it be filled field by field.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.pieindex;

public class PieIndexObject {

    public PieIndexObject(){

    }

    public PieIndexObject(String classname, String percent) {
        this.classname = classname;
        this.percent = percent;
    }

    String classname;
    /**
     * The percentage is kept as text; nothing here parses it or checks its range.
     */
    String percent;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}

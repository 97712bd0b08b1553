/*
 * Holds one evaluation category parsed by Gson from JSON whose keys equal the field names: an id,
 * two name fields and a sorting value, all strings. @Expose keeps each field when Gson is set to
 * honor that annotation. The getters and setters only read and assign, with no checks.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryObject {
    @SerializedName("categoryid")
    @Expose
    private String categoryid;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("categorynamenep")
    @Expose
    private String categorynamenep;
    /**
     * The sorting value is kept as text, so comparing it directly as a String puts "10" before "9"
     * unless it is parsed to a number first.
     */
    @SerializedName("sorting")
    @Expose
    private String sorting;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getCategorynamenep() {
        return categorynamenep;
    }

    public void setCategorynamenep(String categorynamenep) {
        this.categorynamenep = categorynamenep;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}

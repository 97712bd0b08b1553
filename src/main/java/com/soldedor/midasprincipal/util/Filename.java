/*
 * Returns three fixed file-name strings, one each for login, chapter and topic data.
 */
package com.soldedor.midasprincipal.util;

public class Filename {
    public static String getloginfilename(){
        return "u_mdata.dat";
    }

    public static String getchapfilename(){
        return "c_mdata.dat";
    }

    public static String gettopicfilename(){
        return "t_mdata.dat";
    }
}

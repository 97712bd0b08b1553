/*
 * Plain holder pairing a string id with a string name, both package-private.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections;

public class ListingsObject {

    String id;
    String name;
}

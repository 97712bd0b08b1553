/*
 * Callback that tells whether the adapter's image list is empty.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

interface OnEmpty {

    public void listEmpty();

    public void notEmpty();

}

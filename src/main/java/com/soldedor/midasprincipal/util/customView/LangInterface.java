package com.soldedor.midasprincipal.util.customView;

/**
 * Single-method callback; the selected language is not passed to it.
 */
public interface LangInterface {
    //when a language is selected
    void OnSelected();
}

package com.soldedor.midasprincipal.util;

/**
 * Generic event class to reload the data
 */
public class ReloadDataEvent {
}

/*
 * An empty class with no fields or methods.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

public class VideoChatObject {
}

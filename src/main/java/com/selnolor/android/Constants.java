/*
 * Shared constants: the UTF-8 charset name and an 8 KB buffer size.
 */
package com.selnolor.android;

public interface Constants {

    String UTF8 = "utf-8";

    int BUFFER_SIZE = 8 * 1024;
}

/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.bridenex.app;

import androidx.core.content.FileProvider;

public class ChargeFileProvider extends FileProvider {

}
